package app.comments3

import app.ads.AdSize
import app.ads.endpoint.HbEndpoint
import app.ads.request.AdProviderRequest
import landaZo.core.domain.appenum.AdProviderType

suspend fun ConversationViewModel.loadAdProvider(firstLoad: Boolean, feedAd: Boolean) {
    val adProviderType = getAdProviderTypeUseCase.getAbTestGroup(getPostIdOrDefault())
    // INTERNAL and PREBID share the prebid loader. Types not listed load nothing.
    when (adProviderType) {
        AdProviderType.INTERNAL -> {
            loadPreBidProvider(adProviderType, feedAd)
        }
        AdProviderType.PREBID -> {
            loadPreBidProvider(adProviderType, feedAd)
        }
        AdProviderType.AMAZON -> {
            // AMAZON only publishes a request with three banner sizes for observers to load.
            val hbConfig = AdProviderRequest(
                adProviderType,
                arrayOf(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE),
                HbEndpoint.POC
            )
            // Feed ads go to bannerAdLiveData, others to adLiveData. postValue allows calling this
            // off the main thread.
            if (feedAd) {
                bannerAdLiveData.postValue(hbConfig)
            } else {
                adLiveData.postValue(hbConfig)
            }
        }
        else -> {}
    }
}
