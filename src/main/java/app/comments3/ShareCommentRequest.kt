/*
 * Fetches a share link for a comment from the comment repository, tracks a share-click event, then
 * posts the link for observers to share.
 */
package app.comments3

import analytics.EventType
import app.ui.SingleUseHolder
import share.ShareRequestArgs
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.domain.model.Comment

internal suspend fun shareCommentRequest(viewModel: ConversationViewModel, comment: Comment): Unit {
    try {
        val useCase = viewModel.getShareLinkUseCase
        // A top-level comment has no parentId, so an empty string is sent in its place.
        val args = ShareRequestArgs(viewModel.getPostIdOrDefault(), comment.id, comment.parentId ?: "", 4)
        val request = ActionCommentRequest(
            args.commentId,
            args.parentId
        )
        // Both branches yield args.postId, so the type code does not change the post id that is
        // sent.
        val postId: String = when (args.type) {
            4 -> {
                args.postId
            }

            else -> {
                args.postId
            }
        }
        val link: String = useCase.commentRepository.getShareLink(postId, request)
        // Runs only after getShareLink returns; if that call throws, neither the event nor the
        // link is posted.
        viewModel.trackAnalyticsEvent(EventType.COMMENT_SHARE_CLICKED, comment)
        viewModel.shareLiveData.postValue(SingleUseHolder(link))
    } catch (th: Throwable) {
        throw th
    }
}
