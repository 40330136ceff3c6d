/*
 * Keeps the suspended state of AdsWebViewProvider.isAdsDisabled, namely the Config being checked.
 * On resume it saves the result and calls back into isAdsDisabled with itself.
 */
package app.ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import landaZo.core.domain.model.config.Config;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public int label;
    public Config config;
    public Object result;
    public final AdsWebViewProvider repository;

    public ConfigFetchContinuation(AdsWebViewProvider repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells isAdsDisabled this is a resumed frame, so it continues from label.
        this.label |= Integer.MIN_VALUE;
        return AdsWebViewProvider.isAdsDisabled(repository, null, null, this);
    }
}
