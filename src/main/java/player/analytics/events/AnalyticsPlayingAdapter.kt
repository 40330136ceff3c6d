/*
 * Passes each Playing event to the reporter's retryIfStalledOrPlaying; no disposed check is made
 * here.
 */
package player.analytics.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.m.ImpressionReporter as a_2

class AnalyticsPlayingAdapter(private val receiver: Any) :
    (PlayerEvent.Playing) -> Unit {

    override fun invoke(p1: PlayerEvent.Playing) {
        val castReceiver = receiver as a_2
        castReceiver.retryIfStalledOrPlaying(p1)
    }
}
