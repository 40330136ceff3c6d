/*
 * Starts one SSO request through AdsController.startAdsSetup on the observer's coroutine scope,
 * with mode choosing which request object runs the setup block.
 */
package app.ads3

import app.analytics.CallbackWrapper
import landazo.core.preferences.SharedPreferencesManager as SPSharedPreferencesImpl
import landaZo.core.data.remote.model.responses.LandaZoResponse

// mode 0 completes SSO with the code; any other mode sends the code along with the stored spot id
internal class SsoCodeLauncher(private val mode: Int, private val owner: ChatSessionObserver, private val code: String, private val onResult: ((LandaZoResponse<*>)->Unit)) : (() -> Unit) {
    override fun invoke() = when (mode) {
        0 -> {
            val scope = owner.coroutineScope
            val mapper = SsoUserIdMapper(onResult)
            // SsoUserIdMapper sits between the checker and onResult, so onResult gets only the
            // user id string, and nothing is sent unless the availability job yields true.
            AdsController.startAdsSetup(scope, setupBlock(SdkEnabledChecker(scope, code, mapper)::invoke))
        }
        else -> {
            val scope = owner.coroutineScope
            with(owner.sharedPreferencesProvider as SPSharedPreferencesImpl) {
                val spotId = getSpotId()
                val code = code
                // onResult is cast to an untyped function and wrapped, so on this path it gets no
                // user id mapping.
                val callback = CallbackWrapper(onResult as (Any?) -> Any?, 4)
                AdsController.startAdsSetup(scope, setupBlock(SsoCodeSender(scope, spotId, code, callback)::invoke))
            }
        }
    }
}
