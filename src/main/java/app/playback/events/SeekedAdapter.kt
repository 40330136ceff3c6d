package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.d
import com.bitmovin.player.core.audio.tracks.k_2

internal class SeekedAdapter(private val receiver: k_2) :
    (PlayerEvent.Seeked) -> Unit {
    override fun invoke(event: PlayerEvent.Seeked) {
        (receiver as d).let { syncController ->
            val timeShiftBar = syncController.x.D()
            // The event is ignored; j's current value is reapplied. The cast throws unless
            // receiver is also a d.
            syncController.m(timeShiftBar.j.value)
        }

    }
}
