/*
 * Function reference bound to a CastSessionManager receiver that forwards each CastStarted event
 * to its onCastStarted. A receiver of any other type throws ClassCastException on invoke.
 */
package app.cast2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.cast.CastSessionManager as h_2
import kotlin.jvm.internal.FunctionReference

public class CastStartListener(receiver: Any?) : FunctionReference(1, receiver, h_2::class.java, "onCastStarted", "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent\$CastStarted;)V", 0), Function1<PlayerEvent.CastStarted, Any?> {
    override fun invoke(event: PlayerEvent.CastStarted): Any? {
        (receiver as h_2).onCastStarted(event)
        return Unit
    }
}
