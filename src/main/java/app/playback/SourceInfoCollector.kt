package app.playback

import com.bitmovin.player.core.store.v_2
import com.bitmovin.player.core.t.`a$b`
import com.bitmovin.player.core.livesync.a_2
import com.bumptech.glide.d

internal suspend fun sourceInfoCollector(timeShift: a_2, sourceId: String) {
  // Reset before collecting, so this source starts without the prior d0.
  timeShift.d0 = null
  d.l0(`a$b`(timeShift.x.f(sourceId, v_2::class).c.a())).collect(TimeShiftCollector(timeShift, sourceId))
}
