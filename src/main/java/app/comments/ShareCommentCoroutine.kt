/*
 * Builds share arguments for one comment and fetches its share link from the repository. It then
 * records a share analytics event and posts the link once to the UI.
 */
package app.comments

import analytics.EventType
import app.ui.SingleUseHolder as Event
import share.ShareRequestArgs as CommentIds
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.domain.model.Comment

class ShareCommentCoroutine(
    private val viewModel: ConversationViewModel,
    private val comment: Comment
) : suspend () -> Unit {

    override suspend fun invoke() {
        // A top-level comment with no parentId is sent with parentId "".
        val commentIds = CommentIds(
            viewModel.getConversationId(),
            comment.id,
            comment.parentId ?: "",
            4
        )
        val request = ActionCommentRequest(commentIds.commentId, commentIds.parentId)
        val conversationTypeUrl = viewModel.getShareLinkUseCase.commentRepository.getShareLink(
            commentIds.postId,
            request
        )
        viewModel.trackCommentEvent(EventType.COMMENT_SHARE_CLICKED, comment)
        // The link is wrapped in Event, so observers receive it once, and it is posted only after
        // the link fetch has returned.
        viewModel.shareLinkLiveData.postValue(Event(conversationTypeUrl))
    }
}
