/*
 * Sends a comment report built from the view model's arguments, typed text and selected reason,
 * then updates the screen by outcome. A non-null result shows the thank-you popup and disables
 * submitting. A null result emits an event and offers a retry.
 */
package app.reportcomment

import app.comments2.ReportCommentParams
import app.report.state.SubmitState.SubmitDisabled
import app.report.state.SubmitState.TryAgain
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState

class SubmitReportCoroutine(private val viewModel: ReportReasonsViewModel) {
    suspend operator fun invoke() =
        viewModel.reportReasonsUseCase.reportComment(
            ReportCommentParams(
                postId = viewModel.args.postId,
                messageId = viewModel.args.messageId,
                commentId = viewModel.args.parentId.orEmpty(),
                reportMetadata =
                    ActionCommentRequest.ReportMetadata(
                        userDescription = viewModel.reportTextState.value as String,
                    ),
                reasons =
                    ActionCommentRequest.Reasons(
                        main =
                            viewModel.selectedReportReason.reportType
                                .value(),
                    ),
                isReported = viewModel.args.isThread,
            ),
        )?.let {
            // Any non-null result counts as success, whatever it contains.
            viewModel.run {
                showPopup(PopupViewState.THANK_YOU)
                setSubmitState(SubmitDisabled)
            }
        } ?: run {
            // A null result from reportComment is treated as failure.
            viewModel.run {
                // tryEmit returns without suspending, so this branch never waits on collectors.
                eventChannel.tryEmit(Unit)
                setSubmitState(TryAgain)
            }
        }
}
