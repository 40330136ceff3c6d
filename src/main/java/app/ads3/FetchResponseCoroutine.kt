/*
 * Chains two requests: it reads the spot id from the preferences, which must be a
 * SharedPreferencesManager or the cast throws, then asks the analytics sink's user repository to
 * resolve the user. Only a successful user result reaches UserStatusHandler. When either step
 * returns an error, onResult is never invoked.
 */
package app.ads3

import app.ads.AdConfigRequest2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landazo.core.preferences.SharedPreferencesManager

class FetchResponseCoroutine(
    private val sdk: AdsController,
    private val onResult: ((LandaZoResponse<*>) -> Unit)?
) {
    // loads the config and, when that succeeds, the user;
    // a successful user response is handed to the callback on the main thread
    suspend operator fun invoke() {
        // The post id is fixed to "default", the same key that resolveUser receives below.
        val cfg =
            sdk.networkClient.loadConfig(
                AdConfigRequest2((sdk.preferences as SharedPreferencesManager).getSpotId(), "default")
            )
        if (cfg is LandaZoResponse.Success) {
            val result = sdk.analyticsSink.userRepository.resolveUser("default", false)
            if (result is LandaZoResponse.Success) {
                withContext(Dispatchers.Main) {
                    // The handler runs inside the main-dispatcher context with Unit as its
                    // argument, so onResult runs there too.
                    UserStatusHandler(null, onResult, result).invokeSuspend(Unit)
                }
            } else if (result is LandaZoResponse.Error<*>) {
                LandaZoResponse.Error<Any?>(result.error)
            }
        } else if (cfg is LandaZoResponse.Error<*>) {
            LandaZoResponse.Error<Any?>(cfg.error)
        }
    }
}
