package app.ads3

import analytics.EventType
import app.comments2.PostParams

/**
 * Sends the "reading" analytics event with default parameters.
 */
internal suspend fun trackReadingEvent(owner: AdsController) {
    // The spot ID is always the literal "default", whatever the owner holds.
    owner.storage.sendEvent(
        eventType = EventType.READING,
        postParams = PostParams("default"),
    )
}
