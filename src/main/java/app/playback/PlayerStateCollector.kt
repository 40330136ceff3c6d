package app.playback

import com.bitmovin.player.core.store.p_2
import com.bitmovin.player.core.livesync.a_2

internal suspend fun playerStateCollector(timeShift: a_2) {
  // Each id given to the lambda starts a sourceInfoCollector for it.
  p_2.d(timeShift.x.D()) { id ->
      sourceInfoCollector(timeShift,id)
  }
}
