/*
 * Bound reference for CastPlaybackSync that reacts to the private CastStopping event by calling
 * syncLocalPlayer on the receiver. The event itself is never read.
 */
package app.cast2

import com.bitmovin.player.core.cast.CastPlaybackSync as v_2
import com.bitmovin.player.event.PrivateCastEvent
import kotlin.jvm.internal.FunctionReference

internal class CastStoppingHandler(receiver: v_2) : FunctionReference(1, receiver, v_2::class.java, "onCastStopping", "onCastStopping(Lcom/bitmovin/player/event/PrivateCastEvent\$CastStopping;)V", 0), Function1<PrivateCastEvent.CastStopping, Any?> {
    override fun invoke(event: PrivateCastEvent.CastStopping): Any? {
        (receiver as v_2).syncLocalPlayer()
        return Unit
    }
}
