/*
 * On ad start, calls trySend on the impression reporter unless it is disposed; a receiver that is
 * not an ImpressionReporter makes the cast throw.
 */
package player.analytics.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.m.ImpressionReporter as a_2

class AnalyticsAdStartedAdapter(private val receiver: Any) :
    (PlayerEvent.AdStarted) -> Unit {

    override fun invoke(p1: PlayerEvent.AdStarted) {
        val castReceiver = receiver as a_2
        val disabled = castReceiver.isDisposed
        if (!disabled) {
            castReceiver.trySend()
        }
    }
}
