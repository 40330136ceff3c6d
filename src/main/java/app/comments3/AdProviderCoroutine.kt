/*
 * Picks how the conversation screen loads ads. The A/B test group for the current post chooses a
 * provider type, and the AMAZON type posts a fixed header-bidding request to a LiveData.
 * AdProviderCoroutine wraps this step as a suspend block, and launchAdProvider runs it in the view
 * model's scope.
 */
package app.comments3

import app.ads.AdSize
import app.ads.endpoint.HbEndpoint
import app.ads.request.AdProviderRequest
import landaZo.core.domain.appenum.AdProviderType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun ConversationViewModel.loadAdProvider(firstLoad: Boolean, feedAd: Boolean) {
    // With no post id set, the group lookup uses the "default" id.
    val adProviderType = getAdProviderTypeUseCase.getAbTestGroup(getPostIdOrDefault())
    when (adProviderType) {
        // INTERNAL and PREBID take the same path and pass their type on.
        AdProviderType.INTERNAL -> {
            loadPreBidProvider(adProviderType, feedAd)
        }
        AdProviderType.PREBID -> {
            loadPreBidProvider(adProviderType, feedAd)
        }
        AdProviderType.AMAZON -> {
            val hbConfig = AdProviderRequest(
                adProviderType,
                arrayOf(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE),
                HbEndpoint.POC
            )
            // Feed ads go to bannerAdLiveData and the others to adLiveData. postValue lets this
            // run off the main thread. Types not listed fall to else and load nothing.
            if (feedAd) {
                bannerAdLiveData.postValue(hbConfig)
            } else {
                adLiveData.postValue(hbConfig)
            }
        }
        else -> {}
    }
}

/** The ad provider's step as a coroutine block (the conversation screen's ad event launches it). */
internal class AdProviderCoroutine(
    private val viewModel: ConversationViewModel,
    private val firstLoad: Boolean,
    private val feedAd: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadAdProvider(firstLoad, feedAd)
}

/** Launches the ad provider's step in the view model's scope. */
internal fun ConversationViewModel.launchAdProvider(block: AdProviderCoroutine): Job = launch { block() }
