/*
 * On every TimeChanged event, launches a coroutine in the receiver's scope that runs
 * TimeChangedUpdater with the sync object and the event. Nothing is launched when
 * getSyncController returns null, and invoke does not wait for the coroutine.
 */
package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.SyncController as d
import com.bitmovin.player.base.internal.Disposable as k_2
import kotlinx.coroutines.launch

internal class TimeChangedAdapter(private val receiver: k_2) :
    (PlayerEvent.TimeChanged) -> Unit {
    override fun invoke(event: PlayerEvent.TimeChanged) {
        (receiver as d).let { syncController ->
            syncController.getSyncController()?.also { audioSyncReceiver ->
                syncController.scope.launch(block = TimeChangedUpdater(audioSyncReceiver, event, null) as (suspend kotlinx.coroutines.CoroutineScope.() -> Unit))
            }
        }
    }
}
