package app.playback

import app.emit.EmitDispatcher
import app.playback.flows.SuspendLambdaDispatcher
import com.bitmovin.player.core.store.v_2
import com.bitmovin.player.core.livesync.i_2
import com.bumptech.glide.d
import fp.a0_2

internal suspend fun sourceLoadCoroutine(liveSync: i_2, sourceId: String, scope: a0_2) {
  // The value returned by f is cast to v_2; any other type throws ClassCastException.
  d.x((liveSync.x.f(sourceId, v_2::class) as v_2).c.a(), liveSync.x.D().d_2.a(), SuspendLambdaDispatcher(1, null)).collect(EmitDispatcher(1, liveSync, scope))
}
