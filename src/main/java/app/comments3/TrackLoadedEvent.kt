package app.comments3

import analytics.EventType
import app.comments2.AnalyticsTracker
import app.comments2.ConversationWithExtract
import app.comments2.PostParams

suspend fun trackLoadedEvent(viewModel: ConversationViewModel, conversationData: ConversationWithExtract): Unit {
    try {
        val tracker: AnalyticsTracker = viewModel.analyticsTracker
        val postId: String = viewModel.postId
        // Carries the current postId and the loaded count. For example, 12 messages gives
        // messagesCount = 12.
        val params = PostParams(postId, messagesCount = conversationData.conversation.messagesCount)
        tracker.trackEvent(EventType.LOADED, params)
    } catch (th: Throwable) {
        throw th
    }
}
