/*
 * On an ad start, stores in the tracker's y whether the started ad is linear and its UI config
 * requests UI. A non-linear ad or a null config stores false.
 */
package app.ui.web

import com.bitmovin.player.api.advertising.LinearAd
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.ui.web.a.b_2

class AdStartedHandler(
    private val tracker: b_2
) : (PlayerEvent.AdStarted) -> Unit {
    override fun invoke(started: PlayerEvent.AdStarted) {
        // Retry until the state flow accepts the new value
        while (true) {
            val oldValue = tracker.y.value
            val linearAd = started.ad as? LinearAd
            val shouldDelete = linearAd?.uiConfig?.requestsUi == true
            if (tracker.y.compareAndSet(oldValue, shouldDelete)) break
        }
    }
}
