/*
 * Keeps the suspended state of AdsWebViewProvider.fillAdsWebViewData between suspension points:
 * the response, two strings, the provider and the AdsWebViewData being filled. When it is resumed,
 * it records the result and calls fillAdsWebViewData again with this frame.
 */
package app.ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import landaZo.core.data.remote.model.responses.LandaZoResponse;
import landaZo.core.domain.model.config.AdsWebViewData;

public final class AdsDataContinuation extends ContinuationImpl {
    public LandaZoResponse response;
    public String text;
    public String extraText;
    public Object result;
    public int label;
    public AdsWebViewProvider savedProvider;
    public AdsWebViewData adsWebViewData;
    public final AdsWebViewProvider repository;

    public AdsDataContinuation(AdsWebViewProvider repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as a resumption, so fillAdsWebViewData continues
        // from the stored label instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return repository.fillAdsWebViewData(null, null, null, this);
    }
}
