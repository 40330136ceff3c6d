package app.cast2

import com.bitmovin.player.core.cast.y0_2
import com.bitmovin.player.event.PrivateCastEvent
import kotlin.jvm.internal.Lambda

public class AvailableAudioHandler(val handler: y0_2) : Lambda<Unit>(1), Function1<PrivateCastEvent.GetAvailableAudio, Unit> {
    override fun invoke(event: PrivateCastEvent.GetAvailableAudio) {
        val receiver = handler.x

        val trackSnapshot = receiver.D().c.value as String

        // The event's array is copied to a list and combined with the current value, which must be
        // a String.
        receiver.e(com.bitmovin.player.core.o.u_2.j_2(trackSnapshot, event.a_4.toList()))
    }
}
