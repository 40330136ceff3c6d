package app.emit

import com.bitmovin.player.core.subtitles.q_2

internal suspend fun collectStateContinuation(tracker: q_2) {
  // Suspends while the flow emits, handing each value to SubtitleTrackCollector2.
  tracker.x.a().h.a().collect(SubtitleTrackCollector2(tracker, 0))
}
