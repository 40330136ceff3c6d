package app.comments.report

import app.comments.repository.SubmitAppealJob

/**
 * The appeal from the report screen: sent with the reader's text (the appeal call this build has: SubmitAppealJob;
 * empty input is sent as an empty string); once it is answered the screen closes.
 */
suspend fun collectReportComment(viewModel: ReportReasonsSubmitViewModel) {
    SubmitAppealJob(
        viewModel.postCommentAppealUseCase,
        viewModel.args.postId,
        "",
        "",
        (viewModel.inputTextFlow.value as String?).orEmpty(),
    ).submit()
    viewModel.navigateBack()
}
