package app.lorrazo

import app.comments2.CommentQueryParams
import app.comments2.ConversationWithExtract
import app.comments3.loadConversationData
import kotlin.coroutines.Continuation

/** The pre-conversation view model's load step (launchCoroutine's block): reads the conversation and hands it to onLoaded. */
internal class LoadConversationData(
    private val viewModel: ConversationViewModel,
    private val params: CommentQueryParams,
    private val onLoaded: (Any?) -> Unit,
    unused: Continuation<*>?,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() = loadConversationData(viewModel, params) { data: ConversationWithExtract? ->
        // The screen shows the loaded conversation (count, preview) before the extract is handed on.
        (viewModel.conversationLiveData as androidx.lifecycle.MutableLiveData<Any?>).value = data?.conversation
        onLoaded(data)
    }
}
