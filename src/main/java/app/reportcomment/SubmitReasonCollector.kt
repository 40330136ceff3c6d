package app.reportcomment

import app.comments.repository.SubmitAppealJob

class SubmitReasonCollector(private val viewModel: ReportReasonsViewModel) {
    /**
     * The appeal goes to the backend with the reader's text (the appeal call this build has: SubmitAppealJob); once
     * it is answered the screen closes.
     */
    suspend operator fun invoke() {
        SubmitAppealJob(
            viewModel.postCommentAppealUseCase,
            viewModel.args.postId,
            "",
            "",
            viewModel.reportTextState.value as String,
        ).submit()
        viewModel.navigateBack()
    }
}
