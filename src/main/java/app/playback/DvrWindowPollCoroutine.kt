package app.playback

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.livesync.i_2
import com.bumptech.glide.d
import kotlinx.coroutines.delay
import fp.a0_2

internal suspend fun dvrWindowPollCoroutine(liveSync: i_2, scope: a0_2) {
  // Repeats every 100 ms while d.R(scope) returns true, calling g() twice per pass.
  while (d.R(scope)) {
      var oldDelay = liveSync.c0()
      liveSync.d0.c(oldDelay)
      if (liveSync.g()) {
          liveSync.y.W(PlayerEvent.DvrWindowExceeded())
      }
      if (liveSync.g()) {
          var liveOffset = liveSync.l0
          liveSync.d0.c(liveOffset)
          d.k(scope, null)
      }
      delay(100L)
  }
}
