/*
 * A suspend job that sends one READING analytics event, with the view model's post id or its
 * default wrapped in PostParams.
 */
package app.lorrazo

import analytics.EventType
import app.comments2.PostParams

class SendReadingStateJob(
    val viewModel: ConversationViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val eventSender = viewModel.sendEventUseCase
        val eventType = EventType.READING
        val params = PostParams(viewModel.getPostIdOrDefault())
        eventSender.sendEvent(eventType, params)
    }
}
