package app.ads3

import app.analytics.CallbackWrapper
import prefs.SPSharedPreferencesImpl
import landaZo.core.data.remote.model.responses.LandaZoResponse

// mode 0 completes SSO with the code; any other mode sends the code along with the stored spot id
internal class SsoCodeLauncher(private val mode: Int, private val owner: ChatSessionObserver, private val code: String, private val onResult: ((LandaZoResponse<*>)->Unit)) : (() -> Unit) {
    /**
     * Neither branch runs the request itself. Each only hands a suspend step to startAdsSetup on
     * the owner's scope.
     */
    override fun invoke() = when (mode) {
        0 -> {
            val scope = owner.scope
            val mapper = SsoUserIdMapper(onResult)
            AdsController.startAdsSetup(scope, SdkEnabledChecker(scope, code, mapper)::invoke)
        }
        else -> {
            val scope = owner.scope
            // Throws ClassCastException unless the preferences provider is an
            // SPSharedPreferencesImpl.
            with(owner.sharedPreferencesProvider as SPSharedPreferencesImpl) {
                val spotId = getSpotId()
                val code = code
                // Mode 0 passes onResult through the user id mapper, while this branch wraps it in
                // CallbackWrapper.
                val callback = CallbackWrapper(onResult, 4)
                AdsController.startAdsSetup(scope, SsoCodeSender(scope, spotId, code, callback)::invoke)
            }
        }
    }
}
