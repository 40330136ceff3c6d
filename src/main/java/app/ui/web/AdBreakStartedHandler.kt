/*
 * On an ad break start, stores in the tracker's y whether the break's first ad is a linear ad
 * whose UI config requests UI. A missing break, an empty ad list or a non-linear first ad all
 * store false.
 */
package app.ui.web

import com.bitmovin.player.api.advertising.LinearAd
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.ui.web.a.b_2

class AdBreakStartedHandler(
    private val tracker: b_2
) : (PlayerEvent.AdBreakStarted) -> Unit {
    override fun invoke(started: PlayerEvent.AdBreakStarted) {
        // Retry until the state flow accepts the new value
        while (true) {
            val oldValue = tracker.y.value
            val firstAd = started.adBreak?.ads?.firstOrNull() as? LinearAd
            // Comparing with true turns a null anywhere in the chain into false.
            val shouldDelete = firstAd?.uiConfig?.requestsUi == true
            if (tracker.y.compareAndSet(oldValue, shouldDelete)) break
        }
    }
}
