/*
 * Runs at most one sourceLoadCoroutine on the scope, for the latest non-null source id; a null id
 * only cancels.
 */
package app.playback

import com.bitmovin.player.core.livesync.LiveSyncService as i_2
import kotlinx.coroutines.CoroutineScope as a0_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.ObjectRef as y_2

suspend fun progressCollectCoroutine(liveSync: i_2, scope: a0_2) {
  // Holds the current job between emissions so the next one can cancel it.
  var ref = y_2<Job?>()
  liveSync.store.playbackState.playbackSuppressed.flow.collect { sourceId ->
    // Each active source id replaces the previous source's job.
    ref.element?.cancel(null)
    ref.element = if (sourceId == null) null else scope.launch { sourceLoadCoroutine(liveSync, sourceId, this) }
  }
}
