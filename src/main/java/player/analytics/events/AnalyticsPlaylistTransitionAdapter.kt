/*
 * Hands each PlaylistTransition event to the reporter's onPlaybackStateChanged; a receiver of
 * another type makes the cast throw.
 */
package player.analytics.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.m.ImpressionReporter as a_2

class AnalyticsPlaylistTransitionAdapter(private val receiver: Any) :
    (PlayerEvent.PlaylistTransition) -> Unit {

    override fun invoke(p1: PlayerEvent.PlaylistTransition) {
        val castReceiver = receiver as a_2
        castReceiver.onPlaybackStateChanged(p1)
    }
}
