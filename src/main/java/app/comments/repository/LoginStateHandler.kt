/*
 * Fetches a user by key and announces a logged-in state through the shared logout-state holder
 * when the user is registered.
 */
package app.comments.repository

import app.cache2.LogoutStateHolder
import auth.LoginState
import app.remote.SsoRemoteDataSource
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.User

class LoginStateHandler(
    val api: SsoRemoteDataSource,
    val events: LogoutStateHolder,
) {
    suspend fun loginAndNotify(userKey: String): LandaZoResponse<User> {
        val value = api.getUser(userKey)
        // A success with null data throws here; unregistered users are returned without any event.
        if (value is LandaZoResponse.Success && value.data!!.registered) {
            postEvent(LoginState.LOGGEDIN)
        }
        return value
    }
    fun postEvent(state: LoginState) {
        events.logoutState.postValue(state)
    }
}
