/*
 * Fills the HTML templates of up to four ad webview slots and decides whether ads are switched off
 * for a subscribed user. Each template gets the page URL, the advertising id and the app version,
 * plus a banner ad unit tag when the ad config loaded. The provider is its own coroutine scope on
 * the main dispatcher, and its error handler receives this instance. The companion functions only
 * forward to the instance methods.
 */
package app.ads3

import ads.AdProvider
import ads.AdValueHolder
import app.comments.repository.AdConfigRepository
import app.comments2.AdsUseCase
import app.comments2.AnalyticsTracker
import app.comments2.AppInitUseCase
import app.comments2.ReportErrorUseCase
import app.comments2.UserHolder2
import errors.ErrorEventMapper
import app.ui.ResourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import openweb.utils.OpenWebHelper
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.domain.model.config.Config

/** Provides AD webview full html for an [AdsWebViewConfig] */
internal class AdsWebViewProvider(
    internal val adsRepository: AdConfigRepository,
    internal val sendEventUseCase: AnalyticsTracker,
    internal val getConfigUseCase: AppInitUseCase,
    internal val sendErrorEventUseCase: ReportErrorUseCase,
    markAsShownInterstitialForConversation: AdsUseCase,
    internal val errorEventCreator: ErrorEventMapper,
    private val adProvider: AdProvider,
    private val resourceProvider: ResourceProvider,
    private val userUseCase: UserHolder2,
) : CoroutineScope {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope
     * itself.
     */
    override val coroutineContext = Dispatchers.Main + SupervisorJob() + AdsErrorHandler(this)

    internal suspend fun isAdsDisabled(config: Config, userId: String): Boolean {
        // Ads count as disabled only if the user resolves, is a subscriber, and the config flag is
        // true; a resolve error, null ssoData or null mobileSdk all yield false, so ads stay on.
        return when (val response = userUseCase.userRepository.resolveUser(userId, false)) {
            is LandaZoResponse.Success -> {
                val user = response.data
                user.ssoData?.isSubscriber == true && (config.mobileSdk?.disableAdsForSubscribers == true)
            }
            is LandaZoResponse.Error -> false
        }
    }

    /**
     * A null config gives null, and each slot is filled on its own.
     */
    internal suspend fun fillAdsWebViewConfig(config: AdsWebViewConfig?, url: String, adConfig: LandaZoResponse<AdConfig>) : AdsWebViewConfig? {
        if (config == null) {
            return null
        }

        // A null slot stays null, because fillData on a null receiver returns null.
        return config.copy(
            adsWebViewA = config.adsWebViewA.fillData(url, adConfig),
            adsWebViewB = config.adsWebViewB.fillData(url, adConfig),
            adsWebViewC = config.adsWebViewC.fillData(url, adConfig),
            adsWebViewD = config.adsWebViewD.fillData(url, adConfig)
        )
    }

    /**
     * Placeholders are literal text such as "${PAGE_URL}"; for example "page=${PAGE_URL}" with url
     * "a/b" becomes "page=a/b".
     */
    private suspend fun AdsWebViewData?.fillData(url: String, adConfig: LandaZoResponse<AdConfig>) : AdsWebViewData? {
        // When the slot has no template, html stays null and the copy carries a null html.
        var html : String? = null
        val template = this?.html

        if (template != null) {
            html = template.replace("\${PAGE_URL}", url)
            // A missing advertising id is written as an empty string rather than left as the
            // placeholder.
            html = html.replace("\${AID_IDFA}", (adProvider as AdValueHolder).adId.value ?: "")
            html = html.replace("\${APP_VERSION}", resourceProvider.versionName)
        }

        // On an error response the banner placeholder stays in the HTML unreplaced.
        if (adConfig is LandaZoResponse.Success) {
            if (html != null) {
                html = html.replace("\${DFP_BANNER_AD_UNIT}", adConfig.data.getBannerTag())
            }
        }

        return this?.copy(html = html)
    }

    /**
     * The message is prefixed with "error: ", and a null exception message prints as "error:
     * null".
     */
    internal fun logError(exception: Throwable) = OpenWebHelper.logError("error: ${exception.message}", exception)

    /** The fill step of one slot, as AdsDataContinuation resumes it. */
    suspend fun fillAdsWebViewData(data: AdsWebViewData?, url: String, adConfig: LandaZoResponse<AdConfig>) = data.fillData(url, adConfig)

    /** Static forms the Java continuations and AdsErrorHandler call. */
    companion object {
        @JvmStatic fun logError(provider: AdsWebViewProvider, exception: Throwable) = provider.logError(exception)
        @JvmStatic suspend fun isAdsDisabled(provider: AdsWebViewProvider, config: Config, userId: String) = provider.isAdsDisabled(config, userId)
        @JvmStatic suspend fun fillAdsWebViewConfig(provider: AdsWebViewProvider, config: AdsWebViewConfig?, url: String, adConfig: LandaZoResponse<AdConfig>) =
            provider.fillAdsWebViewConfig(config, url, adConfig)
    }

}
