/*
 * On PlayerEvent.PlaylistTransition, makes the same e_2.a call as ActiveListener. Other event
 * types fail at the cast.
 */
package player.analytics.events2

import com.bitmovin.player.analytics.events.e_2
import com.bitmovin.player.api.event.PlayerEvent

internal class PlaylistTransitionListener(private val analytics: e_2) : (Any) -> Unit {
    override fun invoke(event: Any) {
        event as PlayerEvent.PlaylistTransition
        e_2.a(analytics)
    }

}
