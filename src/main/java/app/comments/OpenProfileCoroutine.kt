package app.comments

import actions.ActionSource
import actions.OpenProfileAction
import android.content.Context
import base.launchInScope
import profile.ProfileParams
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.domain.model.Comment

class OpenProfileCoroutine(
    private val comment: Comment?,
    private val viewModel: ConversationViewModel,
    private val context: Context,
    private val fromReply: Boolean,
    private val themeParams: LandaZoThemeParams,
) : suspend () -> Unit {


    override suspend fun invoke() {
        // A null comment opens the current user's own profile.
        val userId = comment?.userId ?: viewModel.getUserIdUseCase.getUserId()

        // Each value falls back on its own, so a comment without an SSO key uses the current
        // user's key.
        val userSSOKey = comment?.commentUser?.ssoPrimaryKey
            ?: viewModel.getUserSSOKeyUseCase.repository.getSsoPrimaryKey()

        // A known SSO key is handed to the host app; otherwise the built-in profile is opened
        if (!userSSOKey.isNullOrEmpty() && viewModel.profileFeatureAvailabilityUseCase.isExternalProfileEnabled()) {
            viewModel.viewActionCallbackUseCase.execute(
                OpenProfileAction(userSSOKey),
                ActionSource.COMMENT_THREAD
            )
        } else if (viewModel.profileFeatureAvailabilityUseCase.isProfileEnabled()) {
            // Built-in profile. If neither profile feature is enabled, the tap does nothing.
            val params = ProfileParams(
                viewModel.sharedPreferencesProvider.getSpotId(),
                viewModel.getConversationId(),
                userId,
                themeParams.themeMode
            )
            // The screen opens in a separate coroutine, so this invocation returns without waiting
            // for it.
            viewModel.launchInScope(
                OpenProfileScreenCoroutine(fromReply, viewModel, params, context)
            )
        }
    }
}
