package app.cast2

import com.bitmovin.player.core.cast.y0_2
import com.bitmovin.player.event.PrivateCastEvent
import kotlin.jvm.internal.Lambda

public class AvailableSubtitlesHandler(val handler: y0_2) : Lambda<Unit>(1), Function1<PrivateCastEvent.GetAvailableSubtitles, Unit> {
    override fun invoke(event: PrivateCastEvent.GetAvailableSubtitles) {
        val receiver = handler.x
        // Same pairing as audio: the current String value together with a list copy of the event's
        // subtitles.
        receiver.e(com.bitmovin.player.core.o.u_2.n_2(receiver.D().c.value as String, event.a_4.toList()))
    }
}
