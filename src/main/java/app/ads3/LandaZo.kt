package app.ads3

import app.callbacks.DataResponseHandler
import app.callbacks.NullableEmptyResponseHandler
import app.callbacks.SafeDataResponseHandler
import app.callbacks.SafeEmptyResponseHandler
import app.callbacks.SafeSsoJwtResponseHandler
import app.callbacks.UserStatusResponseHandler
import com.facebook.react.bridge.ReactApplicationContext
import events.comment.ActionCallback
import events.comment.ResultCallback
import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landazo.core.preferences.SharedPreferencesManager
import providers.ProvidersModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The SDK's entry point as the host app calls it (LandaZo.init() and the calls that need it). Every call
 * but init runs through ChatSessionObserver.runIfInitialized, so before init the callback gets an error.
 */
object LandaZo {
    private val sdk: ChatSessionObserver
        get() = ProvidersModule.provideChatSessionObserver()

    fun init(context: ReactApplicationContext, spotId: String, callback: ActionCallback?) {
        sdk.init(context, spotId, NullableEmptyResponseHandler(callback))
    }

    fun startSSO(callback: ResultCallback<Any>) {
        val handler = SafeDataResponseHandler(callback)
        sdk.runIfInitialized({
            val scope = sdk.coroutineScope
            val spotId = (scope.preferences as SharedPreferencesManager).getSpotId()
            AdsController.startAdsSetup(scope, setupBlock { configFetchAndShow(scope, spotId, "default", handler) })
        }, handler)
    }

    fun completeSSO(codeB: String, callback: ResultCallback<Any>) {
        val handler = SafeDataResponseHandler(callback)
        sdk.runIfInitialized(SsoCodeLauncher(0, sdk, codeB, handler), handler)
    }

    fun ssoWithJwt(jwt: String, callback: ResultCallback<Any>) {
        val handler = SafeSsoJwtResponseHandler(callback)
        sdk.runIfInitialized(SsoCodeLauncher(1, sdk, jwt, handler), handler)
    }

    fun logout(callback: ActionCallback) {
        val handler = SafeEmptyResponseHandler(callback)
        sdk.runIfInitialized({
            val scope = sdk.coroutineScope
            // The answer comes once the local session is cleared, so what the host asks next is a guest's.
            @Suppress("UNCHECKED_CAST")
            val cleanup = CleanupContinuation(scope, null) as suspend () -> Unit
            AdsController.startAdsSetup(scope, setupBlock {
                cleanup()
                withContext(Dispatchers.Main) { handler(LandaZoResponse.Success(Unit)) }
            })
        }, handler)
    }

    /** The reader's sign-in state (SSOLoggedIn with the user's id, or Guest): UserStatusLauncher's user status request. */
    fun getUserStatus(callback: ResultCallback<Any>) {
        val handler = UserStatusResponseHandler(callback)
        sdk.runIfInitialized(UserStatusLauncher(1, sdk, handler), handler)
    }

    /** The SDK's user (cached, or the signed-in reader): UserStatusLauncher's user data request. */
    fun getUser(callback: ResultCallback<Any>) {
        val handler = DataResponseHandler(callback)
        sdk.runIfInitialized(UserStatusLauncher(0, sdk, handler), handler)
    }

    /** The pre-conversation widget's fragment for postId (LandazoManager's "create" command). */
    fun getPreConversationFragment(postId: String?, callback: ResultCallback<Any>) {
        val handler = SafeDataResponseHandler(callback)
        sdk.runIfInitialized({
            handler(LandaZoResponse.Success(ConversationFragmentLauncher(sdk, postId.orEmpty(), ConversationOptions()).invoke()))
        }, handler)
    }

    fun openFullConversation(context: ReactApplicationContext, postId: String, callback: ResultCallback<Any>) {
        val handler = SafeDataResponseHandler(callback)
        sdk.runIfInitialized({
            handler(LandaZoResponse.Success(ConversationActivityLauncher(context, sdk, postId, ConversationOptions()).invoke()))
        }, handler)
    }
}
