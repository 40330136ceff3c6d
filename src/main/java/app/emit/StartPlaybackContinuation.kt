/*
 * Suspends until the tracker's collectSelectedTrack call returns, passing the tracker through.
 */
package app.emit

import com.bitmovin.player.core.subtitles.SubtitleSelectionTracker as q_2

internal suspend fun startPlaybackContinuation(tracker: q_2) {
  tracker.collectSelectedTrack()
}
