/*
 * Sends a comment report through the reasons use case and sets the view model's state from the
 * outcome. A null result emits an event and offers a retry. Any other result shows a thank-you
 * popup and disables submitting.
 */
package app.comments.report

import app.comments2.ReportCommentParams
import app.report.state.SubmitState
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState
import report.ReportReasonsArgs

suspend fun submitReportComment(viewModel: ReportReasonsSubmitViewModel, reportArgs: ReportReasonsArgs) {
    // A missing parentId or selected reason is sent as an empty string, and the report metadata is
    // always empty.
    val r = viewModel.reportReasonsUseCase.reportComment(
        ReportCommentParams(
            reportArgs.postId,
            reportArgs.messageId,
            reportArgs.parentId.orEmpty(),
            ActionCommentRequest.ReportMetadata(""),
            ActionCommentRequest.Reasons(
                main = viewModel.selectedReason?.reportType?.value().orEmpty()
            ),
            reportArgs.isThread
        )
    )
    if (r == null) {
        viewModel.events.tryEmit(Unit)
        viewModel.setSubmitState(SubmitState.TryAgain)
    } else {
        viewModel.showPopup(PopupViewState.THANK_YOU)
        viewModel.setSubmitState(SubmitState.SubmitDisabled)
    }
}
