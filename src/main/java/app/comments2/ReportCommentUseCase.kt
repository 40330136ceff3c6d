/*
 * Builds an ActionCommentRequest from the report parameters and sends it through the comment
 * repository. Any exception is logged and turned into a null result.
 */
package app.comments2

import app.comments.repository.CommentRepository
import logging.LogHelper
import context.CoroutineBase
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.responses.ReportCommentResponse

internal class ReportCommentUseCase(private val commentRepository: CommentRepository) : CoroutineBase() {

    suspend fun reportComment(params: ReportCommentParams): String? {

        val reportMetadata = ActionCommentRequest.ReportMetadata(params.reportMetadata.userDescription)
        val reportReasons = ActionCommentRequest.Reasons(params.reasons.sub, params.reasons.main)
        // The message id and comment id come first, followed by the metadata and the reasons.
        val requestBody = ActionCommentRequest(params.messageId, params.commentId, reportMetadata, reportReasons)
        // Because of the catch, callers cannot tell a thrown failure apart from a null returned by
        // the repository.
        val response = try {
            commentRepository.reportComment(params.postId, requestBody, params.isReported)
        } catch (ex: Exception) {
            LogHelper.logError("error sending report reason", ex)
            null
        }
        return response
    }
}
