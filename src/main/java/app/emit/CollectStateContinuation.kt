/*
 * Collects the store's connection state flow with a SubtitleTrackCollector2 tagged 0.
 */
package app.emit

import com.bitmovin.player.core.subtitles.SubtitleSelectionTracker as q_2

internal suspend fun collectStateContinuation(tracker: q_2) {
  tracker.store.getState().connectionState.flow.collect(SubtitleTrackCollector2(tracker, 0))
}
