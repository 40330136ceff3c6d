package app.playback

import app.playback.flows.FlowStateCollector
import com.bitmovin.player.core.livesync.i_2

internal suspend fun readyCollectCoroutine(liveSync: i_2) {
  // Suspends while the flow emits, handing each value to FlowStateCollector.
  liveSync.x.D().j.a().collect(FlowStateCollector(liveSync, 10))
}
