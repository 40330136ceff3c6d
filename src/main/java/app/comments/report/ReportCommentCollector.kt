/*
 * Builds a ReportCommentInput from the view model's arguments, current input text and selected
 * reason (nulls become empty strings), runs the appeal use case, and collects its flow with an
 * EventCollector.
 */
package app.comments.report

import app.config.flow.EventCollector
import appeal.ReportCommentInput
import appeal.invoke

suspend fun collectReportComment(viewModel: ReportReasonsSubmitViewModel) {
    viewModel.postCommentAppealUseCase.invoke(
        ReportCommentInput(
            postId = viewModel.args.postId,
            message = viewModel.inputTextFlow.value.orEmpty(),
            commentId = viewModel.args.messageId,
            reasonType = viewModel.selectedReason?.reportType?.value().orEmpty()
        )
    ).collect(EventCollector(viewModel, 6)) // 6 selects the collector's handler
}
