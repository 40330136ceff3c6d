package app.playback

import app.playback.flows.FlowStateCollector
import com.bitmovin.player.core.livesync.g_2

internal suspend fun flowCollectCoroutine(synchronizer: g_2) {
  // Suspends while the flow emits, handing each value to FlowStateCollector.
  synchronizer.x.a().h.a().collect(FlowStateCollector(synchronizer, 9))
}
