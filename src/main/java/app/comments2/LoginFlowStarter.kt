package app.comments2

import android.content.Context
import app.comments.repository.LoginStateHandler
import app.comments.repository.UserSessionManager
import exceptions.LoginRequiredException
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.data.remote.model.responses.LandaZoResponse

/**
 * Starts the host's login UI for a post. The SDK has no login screen of its own: login is the
 * host's (SSO through the React Native module), and the host registers no login-UI delegate here,
 * so a registered user gets Success and anyone else an error telling that no login UI is set.
 */
internal class LoginFlowStarter(
    val authorizationRepository: LoginStateHandler,
    val userSessionManager: UserSessionManager,
) {
    fun startLogin(activityContext: Context, postId: String, themeParams: LandaZoThemeParams): LandaZoResponse<Unit> =
        if (userSessionManager.isUserRegistered()) LandaZoResponse.Success(Unit)
        else LandaZoResponse.Error(LoginRequiredException("No login UI for post $postId: the host starts login through SSO"))
}
