/*
 * Function reference bound to a CastPlaybackSync receiver. On CastStarted it ignores the event,
 * calls loadRemoteSource on the receiver and returns Unit.
 */
package app.cast2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.cast.CastPlaybackSync as v_2
import kotlin.jvm.internal.FunctionReference

internal class CastStartHandler(receiver: v_2) : FunctionReference(1, receiver, v_2::class.java, "onCastStarted", "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent\$CastStarted;)V", 0), Function1<PlayerEvent.CastStarted, Any?> {
    override fun invoke(event: PlayerEvent.CastStarted): Any? {
        (receiver as v_2).loadRemoteSource()
        return Unit
    }
}
