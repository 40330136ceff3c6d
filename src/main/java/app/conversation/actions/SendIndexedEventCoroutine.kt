package app.conversation.actions

import analytics.EventType
import app.comments2.PostParams
import conversation.ConversationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the event with only the post id and the index as replyData.
 */
private suspend fun ConversationViewModel.sendIndexedEvent(type: EventType, index: Int) = sendEventUseCase.trackEvent(
    type,
    // PostParams keeps the index in its count (the other fields given as null).
    PostParams(getPostIdOrDefault(), null, null, index, null, null, null, null, null, null, null, null, null, 0)
)

/** The event as a coroutine block (ConversationFragment launches it in the view model's scope). */
internal class SendIndexedEventCoroutine(
    private val viewModel: ConversationViewModel,
    private val type: EventType,
    private val index: Int,
    unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendIndexedEvent(type, index)
    }
}
