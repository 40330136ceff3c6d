package app.reportcomment

import app.comments2.ReportCommentParams
import app.reportcomment.state.SubmitButtonState.SubmitDisabled
import app.reportcomment.state.SubmitButtonState.TryAgain
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState

class SubmitReportCoroutine(private val viewModel: ReportReasonsViewModel) {
    /**
     * A non-null result from the report use case counts as success, and null counts as failure.
     */
    suspend operator fun invoke() =
        viewModel.reportReasonsUseCase(
            ReportCommentParams(
                spotId = viewModel.args.postId,
                commentId = viewModel.args.messageId,
                rootId = viewModel.args.parentId.orEmpty(),
                metadata =
                    ActionCommentRequest.ReportMetadata(
                        text = viewModel.reportTextState.value,
                    ),
                reasons =
                    ActionCommentRequest.Reasons(
                        reportReason =
                            viewModel.selectedReportReason.reportType
                                .value(),
                    ),
                isThread = viewModel.args.isThread,
            ),
        )?.let {
            // On success the thank-you popup shows and submit is disabled so the report cannot be
            // resent.
            viewModel.run {
                showPopup(PopupViewState.THANK_YOU)
                setSubmitState(SubmitDisabled)
            }
        } ?: run {
            // trySend does not suspend. The button then offers a retry.
            viewModel.run {
                eventChannel.trySend(Unit)
                setSubmitState(TryAgain)
            }
        }
}
