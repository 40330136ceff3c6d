/*
 * Copies a successful ad-config response, the ads-on flag and the web-view config into a
 * BannerAdManager, then signals the change through its adConfigUpdated value.
 */
package ads2

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.PubmaticConfig

class AdConfigUpdater(val viewModel: BannerAdManager) : Function4<LandaZoResponse<AdConfig?>, Boolean, AdsWebViewConfig?, PubmaticConfig, Unit> {
    override fun invoke(
        adConfigResponse: LandaZoResponse<AdConfig?>,
        adsOn: Boolean,
        adsWebViewConfig: AdsWebViewConfig?,
        pubmaticConfig: PubmaticConfig
    ) {
        // Any non-Success response leaves the manager untouched and posts no signal.
        if (adConfigResponse is LandaZoResponse.Success) {
            viewModel.adConfig = adConfigResponse.data
            viewModel.isEnabled = adsOn
            viewModel.webViewConfig = adsWebViewConfig
            // Posted last, so observers see all three fields already set.
            viewModel.adConfigUpdated.postValue(Unit)
        }
    }
}
