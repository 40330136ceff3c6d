/*
 * On CastStopped, this bound function reference ignores the event and calls resetState on its
 * CastSessionManager receiver. A receiver of any other type throws on invoke.
 */
package app.cast2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.cast.CastSessionManager as h_2
import kotlin.jvm.internal.FunctionReference

public class CastStopHandler(receiver: Any?) : FunctionReference(1, receiver, h_2::class.java, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent\$CastStopped;)V", 0), Function1<PlayerEvent.CastStopped, Any?> {
    override fun invoke(event: PlayerEvent.CastStopped): Any? {
        (receiver as h_2).resetState()
        return Unit
    }
}
