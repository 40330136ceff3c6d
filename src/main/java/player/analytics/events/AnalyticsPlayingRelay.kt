/*
 * Passes each Playing event to retryIfStalledOrPlaying, without checking isDisposed first.
 */
package player.analytics.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.m.ImpressionReporter as a_2
import com.bitmovin.player.core.m.ImpressionLoggerApi as e_2

internal class AnalyticsPlayingRelay(private val receiver: e_2) :
    (PlayerEvent.Playing) -> Unit {

    override fun invoke(p1: PlayerEvent.Playing) {
        // Throws ClassCastException unless the ImpressionLoggerApi receiver is actually an
        // ImpressionReporter.
        val castReceiver = receiver as a_2
        castReceiver.retryIfStalledOrPlaying(p1)
    }
}
