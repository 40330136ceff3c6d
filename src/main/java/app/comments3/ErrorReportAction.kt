package app.comments3

class ErrorReportAction(
    private val viewModel: CommentsViewModel,
    private val error: Throwable,
    private val message: String
) {

    suspend fun run() {
        // The event is built from both the error and the caller's message.
        val event = viewModel.getErrorEventCreator().map(error, message)
        viewModel.getSendErrorEventUseCase().report(viewModel.getPostIdOrDefault(), event)
    }
}
