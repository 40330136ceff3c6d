package handlers

import kotlinx.coroutines.CoroutineScope
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import kotlin.coroutines.Continuation

/** Once the screen's handler has its post and options: a comment passed in becomes the list's selected row. */
internal class ConversationStartCoroutine(private val fragment: ConversationFragment, unused: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.reselectPendingComment()
}
