package app.comments3

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun ConversationViewModel.loadAdProvider(firstLoad: Boolean, feedAd: Boolean) {
    val adProviderType = getAdProviderTypeUseCase.getAbTestGroup(getPostIdOrDefault())
    // This step loaded the INTERNAL and PREBID groups through a prebid loader and published an AMAZON request
    // (three banner sizes, HbEndpoint.POC) to bannerAdLiveData/adLiveData. None of those groups, the loader, the
    // endpoint or the two LiveData stand here (AdProviderType: GOOGLE_ADS, WEB_VIEW_ADS, PUBMATIC_ADS, NO_ADS;
    // AbTestGroupProvider answers NO_ADS), so those branches are left out: every group loads nothing.
    when (adProviderType) {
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
