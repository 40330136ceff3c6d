package app.ads3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import openweb.utils.OpenWebHelper
import landaZo.core.data.remote.model.responses.LandaZoResponse

// Waits for the SDK availability check, then completes SSO and delivers the response on the main thread
internal class SdkEnabledChecker(private val scope: AdsController, private val code: String, private val callback: (LandaZoResponse<*>) -> Unit) {
    suspend operator fun invoke() {
        // A null launchedJob is treated like a disabled SDK, so SSO is never attempted and only an
        // error is logged.
        val sdkAvailable = scope.launchedJob?.await()
        if (sdkAvailable == true) {
            val response = scope.dataSource(code)
            // Delivers the response on Main, so the callback may touch UI.
            withContext(Dispatchers.Main) {
                SessionAction(null, callback, response).invoke()
            }
        } else {
            OpenWebHelper.logError("The LandaZo SDK was disabled. Please, please contact LANDAZO team via support@vendor.example", null)
        }
    }
}
