package app.ads3

import app.analytics.CallbackWrapper
import landaZo.core.data.remote.model.responses.LandaZoResponse

// mode selects which of the two user requests is started
internal class UserStatusLauncher(private val mode: Int, private val owner: ChatSessionObserver, private val onResult: (LandaZoResponse<*>) -> Unit) : (() -> Unit) {
    /**
     * Mode 0 wraps onResult in CallbackWrapper for UserDataRequest. Any other mode passes it
     * unwrapped to UserStatusRequest.
     */
    override fun invoke() = when (mode) {
        0 -> {
            val scope = owner.scope
            val callback = CallbackWrapper(onResult, 3)
            AdsController.startAdsSetup(scope, UserDataRequest(null, callback, scope)::invoke)
        }
        else -> {
            val scope = owner.scope
            val callback = onResult
            AdsController.startAdsSetup(scope, UserStatusRequest(null, callback, scope)::invoke)
        }
    }
}
