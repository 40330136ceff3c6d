package app.lorrazo

import androidx.lifecycle.MutableLiveData
import app.comments2.ConversationWithExtract

/**
 * The pre-conversation view model's callbacks: kind 0 takes a loaded conversation (shown, and its comments
 * become the list), kind 1 the combined screen items (the list the screen shows).
 */
internal class ConversationViewModelCallback(
    private val viewModel: ConversationViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as ConversationWithExtract?)?.let {
                (viewModel.conversationLiveData as MutableLiveData<Any?>).value = it.conversation
            }
            else -> (viewModel._screenItems as MutableLiveData<Any?>).value = value
        }
    }
}
