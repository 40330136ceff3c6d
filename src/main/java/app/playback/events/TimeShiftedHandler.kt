package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.d

class TimeShiftedHandler(private val receiver: Any) : (PlayerEvent.TimeShifted) -> Unit {
    override fun invoke(event: PlayerEvent.TimeShifted) {
        val syncController = receiver as d
        val timeShiftBar = syncController.x.D()
        // The event is ignored; j's current value from x.D() is reapplied instead.
        syncController.m(timeShiftBar.j.value)
    }
}
