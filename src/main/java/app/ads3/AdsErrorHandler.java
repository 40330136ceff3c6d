/*
 * Acts as the coroutine exception handler for AdsWebViewProvider: any uncaught exception reaching
 * it is passed to the provider's logError together with the provider.
 */
package app.ads3;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class AdsErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AdsWebViewProvider repository;

    public AdsErrorHandler(AdsWebViewProvider repository) {
        // Registering under CoroutineExceptionHandler.Key is what lets coroutine contexts find
        // this element as their exception handler.
        super(CoroutineExceptionHandler.Key);
        this.repository = repository;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        AdsWebViewProvider.logError(repository, exception);
    }
}
