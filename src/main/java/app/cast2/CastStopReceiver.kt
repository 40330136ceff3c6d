/*
 * On CastStopped, this bound reference for CastPlaylistBinder drops the receiver's
 * currentTransition and then calls onPlaylistChanged(null) on its playlistTransitioningService.
 * Because the field is cleared first, code reached from that call already sees currentTransition
 * as null.
 */
package app.cast2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.cast.CastPlaylistBinder as z_2
import kotlin.jvm.internal.FunctionReference

internal class CastStopReceiver(receiver: Any?) : FunctionReference(1, receiver, z_2::class.java, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent\$CastStopped;)V", 0), Function1<PlayerEvent.CastStopped, Any?> {
    override fun invoke(event: PlayerEvent.CastStopped): Any? {
        val owner = receiver as z_2

        val castPlaylistBinder = owner.currentTransition
        owner.currentTransition = null
        owner.playlistTransitioningService.onPlaylistChanged(null)

        return Unit
    }
}
