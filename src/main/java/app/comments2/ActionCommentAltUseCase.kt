/*
 * Reports a comment: the message id and text become an ActionCommentRequest, which goes with the
 * post id and draft flag to the repository's report call.
 */
package app.comments2

import app.comments.repository.CommentRepository
import app.core.UseCase
import landaZo.core.data.remote.model.requests.ActionCommentRequest

internal class ActionCommentAltUseCase(private val commentRepository: CommentRepository) :
    UseCase<MessageParams, Unit>() {
    override suspend fun execute(params: MessageParams) {
        val request = ActionCommentRequest(params.messageId, params.text)
        commentRepository.reportComment(params.postId, request, params.isDraft)
    }
}
