package app.lorrazo

import analytics.EventType
import app.comments2.PostParams

class SendReadingStateJob(
    val viewModel: LorraZoViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val eventSender = viewModel.getEventSender()
        val eventType = EventType.READING
        val params = PostParams(viewModel.getPostId())
        eventSender.send(eventType, params)
    }
}
