package appeal

import app.comments.repository.RepositoryGateway
import app.reportcomment.PostAppealParams
import app.reportcomment.invoke

/** A reader's appeal from the reasons screen: the post, the reader's text, the comment and the reason picked (its wire value). */
data class ReportCommentInput(val postId: String, val message: String, val commentId: String, val reasonType: String)

/** The appeal use case's call with the reasons screen's input. */
operator fun RepositoryGateway.invoke(input: ReportCommentInput) =
    invoke(PostAppealParams(input.postId, input.message, input.commentId, input.reasonType))
