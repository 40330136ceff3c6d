/*
 * Records a mute-click analytics event for the comment, then asks the mute use case to mute userId
 * on the view model's post id, with the flag argument fixed to false.
 */
package app.comments3

import analytics.EventType
import params.MuteUserParams
import landaZo.core.domain.model.Comment

internal suspend fun muteCommentRequest(
    viewModel: ConversationViewModel,
    comment: Comment,
    userId: String
): Unit {
    try {
        val s: String
        val params: MuteUserParams
        viewModel.trackAnalyticsEvent(EventType.COMMENT_MUTE_CLICKED, comment)
        val muteUseCase = viewModel.muteCommentUseCase
        s = viewModel.getPostIdOrDefault()
        params = MuteUserParams(userId, s, false)
        muteUseCase.muteUser(params)
    } catch (th: Throwable) {
        throw th
    }
}
