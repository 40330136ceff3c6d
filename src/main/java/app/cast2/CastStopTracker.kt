/*
 * Handles CastStopped the same way as CastStopReceiver. It sets the CastPlaylistBinder's
 * currentTransition to null, then calls onPlaylistChanged(null) on its
 * playlistTransitioningService and returns Unit. The order matters: any code reached from that
 * call already sees no current transition.
 */
package app.cast2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.cast.CastSourcesManager as t_2
import com.bitmovin.player.core.cast.CastPlaylistBinder as z_2
import kotlin.jvm.internal.FunctionReference

internal class CastStopTracker(receiver: t_2) : FunctionReference(1, receiver, z_2::class.java, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent\$CastStopped;)V", 0), Function1<PlayerEvent.CastStopped, Any?> {
    override fun invoke(event: PlayerEvent.CastStopped): Any? {
        val owner = receiver as z_2

        val castPlaylistBinder = owner.currentTransition
        owner.currentTransition = null
        owner.playlistTransitioningService.onPlaylistChanged(null)

        return Unit
    }
}
