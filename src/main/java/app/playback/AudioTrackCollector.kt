package app.playback

import com.bitmovin.player.core.livesync.SourceLatencyTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun audioTrackCollector(tracker: SourceLatencyTracker) {
  // Suspends while the flow emits, handing each value to the tracker's updateLastKnownDuration.
  tracker.sourceStore.source.sourceError.flow.collect(FlowCollector { tracker.updateLastKnownDuration(it) })
}

/** The coroutine SourceLatencyTracker launches on its scope (written from that caller). */
class AudioTrackCollector(private val tracker: SourceLatencyTracker, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = audioTrackCollector(tracker)
}
