package app.comments

import events.comment.NavigationTarget as ActionSource
import events.comment.OpenPublisherProfile as OpenProfileAction
import android.content.Context
import app.search.ui.ServiceBuilder as ProfileParams
import kotlinx.coroutines.launch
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

        // The current user's key is used only when there is no comment; a comment without an
        // SSO key has none.
        val userSSOKey = if (comment != null) comment.commentUser?.ssoPrimaryKey
            else viewModel.getUserSSOKeyUseCase.userRepository.getSsoPrimaryKey()

        // A known SSO key is handed to the host app; otherwise the built-in profile is opened
        if (!userSSOKey.isNullOrEmpty() && viewModel.profileFeatureAvailabilityUseCase.isPublisherUserProfileEnabled()) {
            viewModel.viewActionCallbackUseCase.handleSource(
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
            viewModel.launch {
                FetchBearerTokenAction(fromReply, viewModel, params, context).invoke()
            }
        }
    }
}
