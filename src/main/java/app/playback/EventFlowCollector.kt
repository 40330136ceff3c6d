package app.playback

import com.bitmovin.player.core.livesync.l0_2

internal suspend fun eventFlowCollector(sync: l0_2) {
  // Suspends while the flow emits, handing each value to TimeUpdateCollector.
  sync.x.D().j.a().collect(TimeUpdateCollector(sync))
}
