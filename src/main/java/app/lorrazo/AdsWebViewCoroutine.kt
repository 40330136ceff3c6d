/*
 * Fetches web-view ad data for the current post, but only when its A/B group is WEB_VIEW_ADS and
 * the view model holds no ad data yet.
 */
package app.lorrazo

import landaZo.core.domain.appenum.AdProviderType

class AdsWebViewCoroutine(private val viewModel: ConversationViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        val adProviderType = viewModel.getAdProviderTypeUseCase
            .getAbTestGroup(viewModel.getPostIdOrDefault())

        if (adProviderType != AdProviderType.WEB_VIEW_ADS) {
            return
        }

        // A null result, or one whose displayMode is anything but "onView", leaves the value null,
        // so a later run fetches again.
        if (viewModel.adsWebViewData.value == null) {
            viewModel.getRelevantAdsWebViewData
                .invoke(viewModel.getPostIdOrDefault())
                ?.let {
                    if (it.displayMode == "onView") {
                        viewModel.adsWebViewData.postValue(it)
                    }
                }
        }
    }
}
