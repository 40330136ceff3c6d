package app.playback

import app.emit.SwitchingEmitter
import com.bitmovin.player.core.livesync.i_2
import fp.a0_2
import kotlin.jvm.internal.y_2

internal suspend fun progressCollectCoroutine(liveSync: i_2, scope: a0_2) {
  // One ref is created per collection and reused for every emitted value.
  var ref = y_2()
  liveSync.x.D().c.a().collect(SwitchingEmitter(1, liveSync, ref, scope))
}
