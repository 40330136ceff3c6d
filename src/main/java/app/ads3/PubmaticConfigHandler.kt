package app.ads3

import ads2.AdConfigUpdater
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.PubmaticConfig

/**
 * Forwards the ad config, the monetization flag and the web view and Pubmatic configs to the
 * wrapped handler.
 */
class PubmaticConfigHandler(private val handler: AdConfigUpdater) :
    (LandaZoResponse<AdConfig?>, Boolean, AdsWebViewConfig?, PubmaticConfig) -> Unit {

    /**
     * Implements the four-argument function type, so it can be passed as the onReady callback of
     * checkAdsMonetization.
     */
    override fun invoke(
        response: LandaZoResponse<AdConfig?>,
        bool: Boolean,
        adsWebViewConfig: AdsWebViewConfig?,
        pubmaticConfig: PubmaticConfig,
    ) {
        // Arguments are passed on unchanged and in the same order.
        this.handler.invoke(response, bool, adsWebViewConfig, pubmaticConfig)
    }
}
