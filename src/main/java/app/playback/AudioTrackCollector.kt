package app.playback

import app.bridge3.EventDispatchCollector
import com.bitmovin.player.core.livesync.m_2

internal suspend fun audioTrackCollector(tracker: m_2) {
  // Suspends while the flow emits, handing each value to EventDispatchCollector.
  tracker.x.b().c.a().collect(EventDispatchCollector(tracker, 2))
}
