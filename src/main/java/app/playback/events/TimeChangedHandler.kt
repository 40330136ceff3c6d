/*
 * Same as TimeChangedAdapter with an untyped receiver: when a sync object exists,
 * TimeChangedUpdater runs in a coroutine launched in the receiver's scope, and invoke returns
 * without awaiting it.
 */
package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.SyncController as d
import kotlinx.coroutines.launch

class TimeChangedHandler(private val receiver: Any) : (PlayerEvent.TimeChanged) -> Unit {
    override fun invoke(event: PlayerEvent.TimeChanged) {
        val syncController = receiver as d
        syncController.getSyncController()?.let { audioSync ->
            syncController.scope.launch(block = TimeChangedUpdater(audioSync, event, null) as (suspend kotlinx.coroutines.CoroutineScope.() -> Unit))
        }
    }
}
