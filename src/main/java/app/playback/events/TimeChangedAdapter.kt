package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.d
import com.bitmovin.player.core.audio.tracks.k_2
import kotlinx.coroutines.launch

internal class TimeChangedAdapter(private val receiver: k_2) :
    (PlayerEvent.TimeChanged) -> Unit {
    /**
     * Nothing is launched when u returns null; otherwise the update runs later in d0. The cast
     * throws unless receiver is also a d.
     */
    override fun invoke(event: PlayerEvent.TimeChanged) {
        (receiver as d).let { syncController ->
            syncController.u()?.also { audioSyncReceiver ->
                syncController.d0.launch(block = TimeChangedUpdater(audioSyncReceiver, event))
            }
        }
    }
}
