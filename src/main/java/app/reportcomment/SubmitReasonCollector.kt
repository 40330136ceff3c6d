/*
 * Posts a comment appeal built from the view model's post id, typed text, message id and selected
 * reason. It then sets a Close view state for each value the returned flow emits.
 */
package app.reportcomment

class SubmitReasonCollector(private val viewModel: ReportReasonsViewModel) {
    suspend operator fun invoke() =
        viewModel.postCommentAppealUseCase(
            PostAppealParams(
                spotId = viewModel.args.postId,
                message = viewModel.reportTextState.value,
                commentId = viewModel.args.messageId,
                reportReason = viewModel.selectedReportReason.reportType.value(),
            ),
        ).collect { type ->
            viewModel.setViewState(CommentReportViewState.Close(type))
        }
}
