package app.comments3

import app.ads.AdSize
import app.ads.endpoint.HbEndpoint
import app.ads.request.AdProviderRequest
import landaZo.core.domain.appenum.AdProviderType

/**
 * The INTERNAL and PREBID providers' step (loadAdProvider): publishes a request with the three banner sizes on the
 * header-bidding endpoint, feed ads to bannerAdLiveData, others to adLiveData (as the AMAZON branch does).
 */
internal fun ConversationViewModel.loadPreBidProvider(adProviderType: AdProviderType, feedAd: Boolean) {
    val request = AdProviderRequest(
        adProviderType,
        arrayOf(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE),
        HbEndpoint.POC,
    )
    if (feedAd) bannerAdLiveData.postValue(request) else adLiveData.postValue(request)
}
