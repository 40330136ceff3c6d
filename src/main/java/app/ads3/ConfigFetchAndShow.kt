package app.ads3

import app.comments2.SpotIdParams
import app.utils.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import landaZo.core.data.remote.model.responses.LandaZoResponse

/**
 * Fetches the config once the SDK is confirmed enabled, then hands the response to the callback on
 * the main dispatcher.
 */
internal suspend fun configFetchAndShow(owner: AdsController, spotId: String, bleAddress: String, callback: (LandaZoResponse<*>) -> Unit) {
    val deviceState = owner.launchedJob
    // A null job and a false result both count as disabled. The error is logged and the callback
    // never runs.
    if (deviceState?.await() != true) {
        ErrorLogger.logError(
            topic = "The LandaZo SDK was disabled. Please, please contact VENDOR team via mobile@vendor.example",
            cause = null,
        )
        return
    }

    val response = owner.configStore.execute(SpotIdParams(spotId, variant = bleAddress))
    // Only the callback moves to Main. The fetch stays on the caller's dispatcher.
    withContext(Dispatchers.Main) { callback(response) }
}
