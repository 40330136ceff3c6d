/*
 * Collects the source store's sourceError flow into an EventDispatchCollector tagged 2, wrapped as
 * a suspend lambda a scope can launch.
 */
package app.playback

import app.bridge3.EventDispatchCollector
import com.bitmovin.player.core.livesync.SourceLatencyTracker
import kotlinx.coroutines.CoroutineScope

internal suspend fun audioTrackCollector(tracker: SourceLatencyTracker) {
  tracker.sourceStore.source.sourceError.flow.collect(EventDispatchCollector(tracker, 2))
}

/** The coroutine SourceLatencyTracker launches on its scope. */
class AudioTrackCollector(private val tracker: SourceLatencyTracker, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument is not passed on; collection runs in the caller's coroutine.
   */
  override suspend fun invoke(scope: CoroutineScope) = audioTrackCollector(tracker)
}
