/*
 * On every playlist transition, empties the scheduler through clearSchedule; the event's contents
 * are not used.
 */
package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdScheduler2 as j_2
import com.bitmovin.player.core.ads.AdScheduler2 as v_2

internal class OnPlaylistTransitionAdapter(private val receiver: j_2) :
    (PlayerEvent.PlaylistTransition) -> Unit {

    override fun invoke(p1: PlayerEvent.PlaylistTransition) {
        val castReceiver = receiver as v_2
        castReceiver.clearSchedule()
    }
}
