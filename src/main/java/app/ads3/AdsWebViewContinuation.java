/*
 * Keeps the suspended state of AdsWebViewProvider.fillAdsWebViewConfig: saved locals, receiver and
 * argument, the config and two AdsWebViewData values. On resume it stores the result and re-enters
 * the static fillAdsWebViewConfig with this frame.
 */
package app.ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import landaZo.core.domain.model.config.AdsWebViewConfig;
import landaZo.core.domain.model.config.AdsWebViewData;

public final class AdsWebViewContinuation extends ContinuationImpl {
    public Object savedLocal;
    public Object savedTemporary;
    public AdsWebViewConfig adsWebViewConfig;
    public AdsWebViewData adsWebViewData;
    public AdsWebViewData extraAdsWebViewData;
    public Object result;
    public int label;
    public Object savedReceiver;
    public Object savedArgument;
    public final AdsWebViewProvider repository;

    public AdsWebViewContinuation(AdsWebViewProvider repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so fillAdsWebViewConfig picks up from label with the
        // fields saved here.
        this.label |= Integer.MIN_VALUE;
        return AdsWebViewProvider.fillAdsWebViewConfig(this.repository, null, null, null, this);
    }
}
