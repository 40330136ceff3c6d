/*
 * Hands each PlaylistTransition event to the reporter's onPlaybackStateChanged, with no disposed
 * check here.
 */
package player.analytics.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.m.ImpressionReporter as a_2
import com.bitmovin.player.core.m.ImpressionLoggerApi as e_2

internal class AnalyticsPlaylistTransitionRelay(private val receiver: e_2) :
    (PlayerEvent.PlaylistTransition) -> Unit {

    override fun invoke(p1: PlayerEvent.PlaylistTransition) {
        // Throws ClassCastException unless the ImpressionLoggerApi receiver is actually an
        // ImpressionReporter.
        val castReceiver = receiver as a_2
        castReceiver.onPlaybackStateChanged(p1)
    }
}
