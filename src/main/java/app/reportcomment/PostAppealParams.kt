package app.reportcomment

import app.comments.repository.RepositoryGateway
import app.state.FilterData
import app.state.FilterError
import app.state.FilterState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import landaZo.core.data.remote.model.requests.AppealRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse

/** A reader's appeal of their comment: the post, the reader's text, the comment and the reason picked (its wire value). */
data class PostAppealParams(val spotId: String, val message: String, val commentId: String, val reportReason: String)

/** The report screens' view state as the view model sets it. */
sealed class CommentReportViewState {
    /** The flow ends; [type] is what the appeal use case answered. */
    data class Close(val type: FilterState) : CommentReportViewState()
}

/**
 * The appeal use case (the view model's postCommentAppealUseCase, the appeal repository): the appeal goes to the backend
 * with the comment and the reason; emits the answer once: FilterData when taken, FilterError when the backend was not
 * reached or refused it.
 */
operator fun RepositoryGateway.invoke(params: PostAppealParams): Flow<FilterState> = flow {
    val answer = gateway.source.submitAppeal(
        params.spotId,
        AppealRequest(appealText = params.message, messageId = params.commentId, reason = params.reportReason),
    )
    val taken = (answer as? LandaZoResponse.Success)?.data ?: answer
    emit(if (taken is LandaZoResponse.Error) FilterError<Unit>(taken.error) else FilterData(Unit))
}
