package comment.creation

import kotlinx.coroutines.CoroutineScope

/** A failed send's message reported as an error event (ErrorCallback kind 0 launches it on the view model). */
internal class ReportErrorJob(private val viewModel: ConversationViewModel2, private val message: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.reportError(message)
}
