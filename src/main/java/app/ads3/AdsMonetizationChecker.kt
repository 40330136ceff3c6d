/*
 * Decides from the fetched app config whether ads may run for a spot. Only when they may, it hands
 * the cached ad config, the monetization flag, the filled web view config and the Pubmatic config
 * to onReady. Every other outcome (a fetch error, a missing mobileSdk section, or an unmonetized
 * or disabled spot) ends in a logged error and no callback. AdsMonetizationChecker wraps the same
 * check as a suspend block.
 */
package app.ads3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.PubmaticConfig

/**
 * Checks whether ads are enabled for the given spot, and if so, loads the ad config and passes
 * everything to the callback. Otherwise the reason is logged.
 */
internal suspend fun checkAdsMonetization(
    repository: AdsWebViewProvider,
    spotId: String,
    onReady: (LandaZoResponse<AdConfig?>, Boolean, AdsWebViewConfig?, PubmaticConfig) -> Unit,
    adUnit: String,
) {
    when (val config = repository.getConfigUseCase.getConfig()) {
        is LandaZoResponse.Error -> repository.logError(config.error)
        is LandaZoResponse.Success -> {
            val data = config.data
            val mobileSdk = data.mobileSdk
            // Without mobileSdk there is no web view or Pubmatic config to pass on, so the check
            // stops here.
            if (mobileSdk == null) {
                repository.logError(Throwable("Corrupt config data"))
                return
            }
            val init = data.init
            // monetized must be exactly true, so a null init or null flag fails the check, and so
            // does isAdsDisabled returning true for this spot.
            if (init?.monetized == true && !repository.isAdsDisabled(data, spotId)) {
                val adConfig = repository.adsRepository.getAdConfigCached(spotId)
                // The check above means this value is true here.
                val monetized = init.monetized
                // The web view config is built from the mobileSdk one, the ad unit and the cached
                // ad config.
                val adsConfig = repository.fillAdsWebViewConfig(
                    mobileSdk.adsWebViewConfig, adUnit, adConfig
                )
                onReady.invoke(adConfig, monetized, adsConfig, mobileSdk.pubmaticConfig)
                return
            }
            // Reached only when the monetization check fails; the message carries both flags to
            // help diagnose why.
            repository.logError(
                Throwable(
                    "Ads are disabled: monetized=${init?.monetized}, disableAdsForSubscribers=${mobileSdk.disableAdsForSubscribers}"
                )
            )
        }
    }
}

/** The check as a coroutine block (BannerAdManager.loadAd launches it on the provider's scope). */
internal class AdsMonetizationChecker(
    private val repository: AdsWebViewProvider,
    private val spotId: String,
    private val onReady: (LandaZoResponse<AdConfig?>, Boolean, AdsWebViewConfig?, PubmaticConfig) -> Unit,
    private val adUnit: String,
    unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the check runs in whichever coroutine invokes this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = checkAdsMonetization(repository, spotId, onReady, adUnit)
}
