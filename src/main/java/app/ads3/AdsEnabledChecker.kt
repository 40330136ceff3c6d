/*
 * Loads the ad config for the stored spot ID, using a fixed "default" post ID, and tells the
 * callback whether its mobile SDK section is enabled. A failed load logs a reminder to call init
 * first and passes the original error to the callback, so each Success or Error result produces
 * one callback.
 */
package app.ads3

import app.ads.AdConfigRequest2
import landazo.core.preferences.SharedPreferencesManager
import app.utils.ErrorLogger
import landaZo.core.data.remote.model.responses.LandaZoResponse

/**
 * Checks whether ads are enabled for the current spot ID and reports the result to the callback.
 */
internal suspend fun checkAdsEnabled(owner: AdsController, callback: (LandaZoResponse<Boolean>) -> Unit) {
    val spotId = (owner.preferences as SharedPreferencesManager).getSpotId()
    val request = AdConfigRequest2(spotId = spotId, postId = "default")
    when (val result = owner.networkClient.loadConfig(request)) {
        is LandaZoResponse.Success -> {
            // A missing mobileSdk section or a null flag counts as disabled, not as an error.
            val isAdsEnabled = result.data.mobileSdk?.isEnabled == true
            callback.invoke(LandaZoResponse.Success(isAdsEnabled))
        }
        is LandaZoResponse.Error -> {
            ErrorLogger.logError(
                topic = "Please ensure that you call the LandaZo.init(Context context, String spotId) method \n before calling another SDK methods)",
                cause = null,
            )
            callback.invoke(LandaZoResponse.Error(result.error))
        }
    }
}
