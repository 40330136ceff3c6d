package app.comments2

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.ads3.ChatSessionObserver
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.presentation.flow.login.LoginActivity

/**
 * Starts the SDK's login screen (LoginActivity) for a post when the reader is not registered; a registered reader has
 * nothing to log in to. Either way Success.
 */
internal class LoginFlowStarter(
    val getConfigUseCase: AppInitUseCase,
    val sdkManager: ChatSessionObserver,
) {
    fun startLogin(activityContext: Context, postId: String, themeParams: LandaZoThemeParams): LandaZoResponse<Unit> {
        if (!getConfigUseCase.getUserUseCase.userRepository.isUserRegistered()) {
            val intent = Intent(activityContext, LoginActivity::class.java).putExtra(LoginActivity.EXTRA_POST_ID, postId)
            if (activityContext !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activityContext.startActivity(intent)
        }
        return LandaZoResponse.Success(Unit)
    }
}
