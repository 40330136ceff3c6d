package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.d
import com.bitmovin.player.core.audio.tracks.k_2

internal class TimeShiftedAdapter(private val receiver: k_2) :
    (PlayerEvent.TimeShifted) -> Unit {
    override fun invoke(event: PlayerEvent.TimeShifted) {
        (receiver as d).let { syncController ->
            val timeShiftBar = syncController.x.D()
            // The event is ignored; j's current value from x.D() is reapplied. The cast needs a d,
            // not only a k_2.
            syncController.m(timeShiftBar.j.value)
        }
    }
}
