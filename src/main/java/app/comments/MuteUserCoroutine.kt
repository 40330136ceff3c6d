/*
 * Records a mute-click analytics event for the comment, then mutes through the use case using text
 * and the current conversation id. Tracking comes first, so the event is recorded even if muting
 * fails.
 */
package app.comments

import analytics.EventType
import params.MuteUserParams
import landaZo.core.domain.model.Comment

class MuteUserCoroutine(
    private val viewModel: ConversationViewModel,
    private val comment: Comment,
    private val text: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.trackCommentEvent(EventType.COMMENT_MUTE_CLICKED, comment)
        viewModel.muteCommentUseCase.muteUser(MuteUserParams(text, viewModel.getConversationId(), true))
    }
}
