package handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import kotlin.coroutines.Continuation

/** While the screen is started, each post id the view model takes (a new post) reloads the list from the top. */
internal class ConversationRefreshCoroutine(private val fragment: ConversationFragment, unused: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.postIdFlow.collect { fragment.pendingScrollPosition = 0 }
        }
}
