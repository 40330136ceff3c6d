/*
 * Clears the last seek time, then sends the source's LiveWindowInformation values, through d.l0,
 * to a DurationTracker for that id.
 */
package app.playback

import com.bitmovin.player.core.store.SourceState as v_2
import com.bitmovin.player.core.livesync.LiveWindowInformation
import kotlinx.coroutines.flow.filterIsInstance
import com.bitmovin.player.core.livesync.TimeShiftProvider as a_2
import com.bumptech.glide.d

internal suspend fun sourceInfoCollector(timeShift: a_2, sourceId: String) {
  // Cleared first so a seek time from an earlier source is not reused.
  timeShift.lastSeekTime = null
  d.l0(timeShift.store.selectState(sourceId, v_2::class).sourceError.flow.filterIsInstance<LiveWindowInformation>()).collect(DurationTracker(timeShift, sourceId))
}
