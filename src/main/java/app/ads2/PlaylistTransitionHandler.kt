/*
 * Adapts the scheduler's onPlaylistTransition to a function that clears the ad schedule on each
 * PlaylistTransition event.
 */
package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdScheduler2 as v_2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PlaylistTransitionHandler(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    v_2::class.java,
    "onPlaylistTransition",
    "onPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent\$PlaylistTransition;)V",
    0
), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as PlayerEvent.PlaylistTransition
        (receiver as v_2).clearSchedule()
        return Unit
    }
}
