/*
 * Builds one AdConfigRequest2 from the spot and post ids, fetches with one of two network-client
 * loaders, then records APP_INITIALIZED and sets the sdk's configLoaded flag before delivering.
 * Because that order does not depend on the response, an error response still logs the event, sets
 * the flag and is passed to onResult.
 */
package app.ads3

import app.comments2.PostParams
import analytics.EventType as ErrorEventType
import app.ads.AdConfigRequest2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.config.MobileSdk

class LoadConfigCoroutine(
    private val preferCache: Boolean,
    private val sdk: AdsController,
    private val spotId: String,
    private val postId: String,
    private val onResult: ((Any?) -> Any?)?
) {
    // loads the config, reports the app as initialized and hands the response to the callback;
    // returns whether the config enables the mobile sdk
    suspend operator fun invoke(): Boolean {
        // true selects loadConfig and false selects loadAdsConfig; both receive the same request.
        val response = if (preferCache) {
            sdk.networkClient.loadConfig(AdConfigRequest2(spotId, postId))
        } else {
            sdk.networkClient.loadAdsConfig(AdConfigRequest2(spotId, postId))
        }
        sdk.storage.trackEvent(ErrorEventType.APP_INITIALIZED, PostParams(postId))
        sdk.configLoaded = true
        withContext(Dispatchers.Main) { // emitting back
            ResponseDeliverer(null, onResult, response).invoke(this, null)
        }

        // Only a success carries data, and that data is cast to Config, so a success holding any
        // other type throws ClassCastException.
        val mobileSdk: MobileSdk? = if (response is LandaZoResponse.Success) {
            (response.data as Config).mobileSdk
        } else {
            null
        }
        // A null mobileSdk and an isEnabled of false both give false, so an error response always
        // yields false.
        val shouldLoadAds = mobileSdk?.isEnabled == true

        return shouldLoadAds
    }
}
