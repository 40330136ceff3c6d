package app.ads3

import app.analytics.CallbackWrapper
import landaZo.core.data.remote.model.responses.LandaZoResponse

// mode selects which of the two user requests is started
internal class UserStatusLauncher(private val mode: Int, private val owner: ChatSessionObserver, private val onResult: (LandaZoResponse<*>) -> Unit) : (() -> Unit) {
    /**
     * Mode 0 wraps onResult in CallbackWrapper for UserDataRequest. Any other mode passes it
     * unwrapped to FetchResponseCoroutine (the user status request).
     */
    override fun invoke() = when (mode) {
        0 -> {
            val scope = owner.coroutineScope
            val callback = CallbackWrapper(onResult as (Any?) -> Any?, 3)
            AdsController.startAdsSetup(scope, setupBlock(UserDataRequest(scope, callback)::invoke))
        }
        else -> {
            val scope = owner.coroutineScope
            val callback = onResult
            AdsController.startAdsSetup(scope, setupBlock(FetchResponseCoroutine(scope, callback)::invoke))
        }
    }
}
