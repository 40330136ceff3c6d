package app.comments2

import android.content.Context
import app.comments.repository.LoginStateHandler
import app.comments.repository.UserSessionManager
import exceptions.LoginRequiredException
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.data.remote.model.responses.LandaZoResponse

/**
 * Starts the reader's login from an SDK screen. The host app logs readers in (SSO from JavaScript:
 * startSSO, completeSSO), so a reader who is not registered yet gets LoginRequiredException for the
 * screen to tell; a registered reader has nothing left to do.
 */
internal class LoginFlowStarter(val loginStateHandler: LoginStateHandler, val userSessionManager: UserSessionManager) {
    fun startLogin(activityContext: Context, postId: String, themeParams: LandaZoThemeParams): LandaZoResponse<Unit> =
        if (userSessionManager.isUserRegistered()) LandaZoResponse.Success(Unit)
        else LandaZoResponse.Error(LoginRequiredException())
}
