/*
 * For each non-null id, runs sourceInfoCollector; collectLatest cancels the previous run when a
 * new id arrives.
 */
package app.playback

import com.bitmovin.player.core.livesync.TimeShiftProvider as a_2
import kotlinx.coroutines.flow.collectLatest

internal suspend fun playerStateCollector(timeShift: a_2) {
  timeShift.store.playbackState.playbackSuppressed.flow.collectLatest { id -> if (id != null)
      sourceInfoCollector(timeShift,id)
  }
}
