package app.ads3

import analytics.EventType
import app.comments2.PostParams

/**
 * Sends the "app closed" analytics event with default parameters.
 */
internal suspend fun trackAppClosed(owner: AdsController) {
    // The spot ID is always the literal "default", whatever the owner holds.
    owner.storage.sendEvent(
        eventType = EventType.APP_CLOSED,
        postParams = PostParams("default"),
    )
}
