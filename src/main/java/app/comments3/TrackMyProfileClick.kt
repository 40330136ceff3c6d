/*
 * Forwards the given PostParams unchanged to the view model's analytics tracker as a
 * MY_PROFILE_CLICKED event.
 */
package app.comments3

import analytics.EventType
import app.comments2.AnalyticsTracker
import app.comments2.PostParams

internal suspend fun trackMyProfileClick(viewModel: ConversationViewModel, args: PostParams): Unit {
    try {
        val a: AnalyticsTracker
        a = viewModel.sendEventUseCase
        a.trackEvent(EventType.MY_PROFILE_CLICKED, args)
    } catch (th: Throwable) {
        throw th
    }
}
