package player.handlers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.playback.a0_2
import com.bitmovin.player.core.playback.o_2

internal class SourceErrorHandler(
    private val source: a0_2,
    private val controller: o_2,
) : (SourceEvent.Error) -> Unit {

    override fun invoke(event: SourceEvent.Error) {
        // The error reaches controller.x.W only while source.e() returns false; otherwise it is
        // dropped.
        if (!source.e()) {
            controller.x.W(event)
        }
    }
}
