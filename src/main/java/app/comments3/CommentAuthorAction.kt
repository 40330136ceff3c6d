/*
 * Opens a profile for a comment's author, or for the current user when no comment is given. The
 * publisher profile keyed by SSO key comes first, and the in-app user profile flow is the
 * fallback. Each is gated by its own feature flag.
 */
package app.comments3

import android.content.Context
import events.comment.OpenPublisherProfile
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.domain.model.Comment

internal class CommentAuthorAction(
    private val comment: Comment?,
    private val viewModel: ConversationViewModel,
    private val context: Context,
    private val isFromLogin: Boolean,
    private val themeParams: LandaZoThemeParams
) {

    suspend fun run() {
        val userId = if (comment != null) comment.userId else viewModel.getUserIdUseCase.getUserId()
        val ssoKey = if (comment != null) comment.commentUser?.ssoPrimaryKey else viewModel.getUserSSOKeyUseCase.userRepository.getSsoPrimaryKey()
        // A null or empty SSO key skips the publisher branch. If neither branch's conditions hold,
        // nothing opens.
        if (!ssoKey.isNullOrEmpty() && viewModel.profileFeatureAvailabilityUseCase.isPublisherUserProfileEnabled()) {
            viewModel.viewActionCallbackUseCase.handleSource(OpenPublisherProfile(ssoKey), viewModel.conversationSource)
        } else if (userId != null && viewModel.profileFeatureAvailabilityUseCase.isProfileEnabled()) {
            viewModel.openUserProfileFlow(context, userId, themeParams, isFromLogin)
        }
    }
}
