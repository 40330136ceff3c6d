package playerbridge

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.events.EventEmitterContract
import com.bitmovin.player.core.quality.VideoQualityTracker
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of VideoQualityTracker's coroutine (its caller: StateCollector): each new list of
 * available video qualities is compared with the held one; removed ones, then added ones, are reported, then the
 * change of the list, and the new list is held.
 */
class StateUpdater(
    private val tracker: VideoQualityTracker,
    private val eventEmitter: EventEmitterContract,
) : FlowCollector<List<VideoQuality>> {
    override suspend fun emit(value: List<VideoQuality>) {
        @Suppress("UNCHECKED_CAST")
        val old = tracker.qualities as List<VideoQuality>
        val removed = old - value.toSet()
        val added = value - old.toSet()
        removed.forEach { eventEmitter.emit(SourceEvent.VideoQualityRemoved(it)) }
        added.forEach { eventEmitter.emit(SourceEvent.VideoQualityAdded(it)) }
        if (removed.isNotEmpty() || added.isNotEmpty()) {
            eventEmitter.emit(SourceEvent.VideoQualitiesChanged(old, value))
        }
        tracker.qualities = value
        tracker.initialized = true
    }
}
