/*
 * Sends a LOADED analytics event for the view model's post carrying the conversation's message
 * count, with the other PostParams fields left null. loadConversationData calls it only for
 * top-level loads.
 */
package app.comments3

import analytics.EventType
import app.comments2.AnalyticsTracker
import app.comments2.ConversationWithExtract
import app.comments2.PostParams

internal suspend fun trackLoadedEvent(viewModel: ConversationViewModel, conversationData: ConversationWithExtract): Unit {
    try {
        val tracker: AnalyticsTracker = viewModel.sendEventUseCase
        val postId: String = viewModel.getPostIdOrDefault()
        val params = PostParams(postId, null, null, conversationData.conversation.messagesCount, null, null, null, null, null, null, null, null, null, 8182)
        tracker.trackEvent(EventType.LOADED, params)
    } catch (th: Throwable) {
        throw th
    }
}
