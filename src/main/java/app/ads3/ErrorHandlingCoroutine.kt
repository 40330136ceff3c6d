package app.ads3

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import openweb.utils.OpenWebHelper
import retrofit2.HttpException
import landaZo.core.domain.model.ErrorEvent

/**
 * Runs the block on the IO dispatcher; any throwable other than cancellation is logged and handed
 * to onError instead of propagating to the caller.
 */
class ErrorHandlingCoroutine(
    private val sdk: AdsController,
    private val onError: ((Throwable?) -> Unit)?,
    private val block: suspend () -> Unit
) {
    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.IO) { block() }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            OpenWebHelper.logError(throwable.message ?: "", throwable)

            // Only HTTP failures are mapped and reported to analytics; other errors are just
            // logged.
            if (throwable is HttpException) {
                val handler = sdk.sessionStore
                val event: ErrorEvent = sdk.trackingRepository.map(throwable)
                handler.invoke("default", event)
            }
            onError?.invoke(throwable)
        }
    }
}
