package app.comments2

import landaZo.core.data.remote.model.requests.ActionCommentRequest

/**
 * What ReportCommentUseCase takes: the post, the reported comment, its parent (sent as the
 * request's parent id), what the reader wrote, the reasons, and which cache (secondary source or
 * not) marks the comment reported.
 */
internal data class ReportCommentParams(
    val postId: String,
    val messageId: String,
    val commentId: String,
    val reportMetadata: ActionCommentRequest.ReportMetadata,
    val reasons: ActionCommentRequest.Reasons,
    val isReported: Boolean
)
