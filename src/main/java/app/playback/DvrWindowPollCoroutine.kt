/*
 * Polls live sync state, emitting DvrWindowExceeded and stopping once the DVR window is exceeded.
 */
package app.playback

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.livesync.LiveSyncService as i_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope as a0_2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

suspend fun dvrWindowPollCoroutine(liveSync: i_2, scope: a0_2) {
  // Repeats every 100 ms while the scope is active, checking the DVR window headroom twice per pass.
  while (scope.isActive) {
      // The suggested delay is applied as latency before the headroom checks, so they judge the
      // new value.
      var oldDelay = liveSync.suggestedDelay
      liveSync.liveOffsetTranslator.setLatency(oldDelay)
      if (!liveSync.hasTimeShiftHeadroom()) {
          liveSync.eventEmitter.dispatch(PlayerEvent.DvrWindowExceeded())
      }
      // If headroom is still missing, the cached live offset is restored and the scope cancelled,
      // ending the loop.
      if (!liveSync.hasTimeShiftHeadroom()) {
          var liveOffset = liveSync.liveOffsetCache
          liveSync.liveOffsetTranslator.setLatency(liveOffset)
          scope.cancel(null)
      }
      delay(100L)
  }
}
