/*
 * Only for the WEB_VIEW_ADS provider, fetches web-view ad data for the current post and posts any
 * non-null result to the view model's ads LiveData.
 */
package app.comments3

import landaZo.core.domain.appenum.AdProviderType

internal suspend fun loadWebViewAds(adProvider: AdProviderType, viewModel: ConversationViewModel, forceFetch: Boolean) {
    if (adProvider != AdProviderType.WEB_VIEW_ADS) return
    viewModel.getRelevantAdsWebViewData.invoke(viewModel.getPostIdOrDefault())?.let { webViewData ->
        if (forceFetch) {
            viewModel.adsWebViewDataLiveData.postValue(webViewData)
        } else {
            viewModel.adsWebViewDataLiveData.postValue(webViewData)
        }
    }
}
