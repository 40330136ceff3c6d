/*
 * Maps an error and message to an error event and sends it for the view model's post id or
 * default.
 */
package app.comments3

import kotlin.coroutines.Continuation

internal class ErrorReportAction(
    private val viewModel: CommentsViewModel,
    private val error: Throwable,
    private val message: String,
    unused: Continuation<*>?,
) {

    suspend fun run() {
        val event = viewModel.errorEventCreator.map(error, message)
        viewModel.sendErrorEventUseCase(viewModel.getPostIdOrDefault(), event)
    }
}
