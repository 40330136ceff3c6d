/*
 * When playback finishes, resets the reporter's impressionSent flag to false; a disposed reporter
 * is left unchanged, and a receiver of another type makes the cast throw.
 */
package player.analytics.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.m.ImpressionReporter as a_2

class AnalyticsPlaybackFinishedAdapter(private val receiver: Any) :
    (PlayerEvent.PlaybackFinished) -> Unit {

    override fun invoke(p1: PlayerEvent.PlaybackFinished) {
        val castReceiver = receiver as a_2
        val disabled = castReceiver.isDisposed
        if (!disabled) {
            val atomic = castReceiver.impressionSent
            atomic.set(false)
        }
    }
}
