/*
 * Forwards each CastStopped event to the reporter's retryIfDisconnected, with no disposed check at
 * this level.
 */
package player.analytics.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.m.ImpressionReporter as a_2

class AnalyticsCastStoppedAdapter(private val receiver: Any) :
    (PlayerEvent.CastStopped) -> Unit {

    override fun invoke(p1: PlayerEvent.CastStopped) {
        val castReceiver = receiver as a_2
        castReceiver.retryIfDisconnected(p1)
    }
}
