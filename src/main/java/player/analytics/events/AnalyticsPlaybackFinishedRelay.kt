/*
 * When playback finishes, sets the reporter's impressionSent flag back to false, unless the
 * reporter is disposed.
 */
package player.analytics.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.m.ImpressionReporter as a_2
import com.bitmovin.player.core.m.ImpressionLoggerApi as e_2

internal class AnalyticsPlaybackFinishedRelay(private val receiver: e_2) :
    (PlayerEvent.PlaybackFinished) -> Unit {

    override fun invoke(p1: PlayerEvent.PlaybackFinished) {
        // Throws ClassCastException unless the ImpressionLoggerApi receiver is actually an
        // ImpressionReporter.
        val castReceiver = receiver as a_2
        val disabled = castReceiver.isDisposed
        if (!disabled) {
            val atomic = castReceiver.impressionSent
            atomic.set(false)
        }
    }
}
