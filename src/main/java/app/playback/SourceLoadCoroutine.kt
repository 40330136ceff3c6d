package app.playback

import app.emit.EmitDispatcher
import com.bitmovin.player.core.livesync.LiveWindowInformation
import com.bitmovin.player.core.store.SourceState as v_2
import com.bitmovin.player.core.livesync.LiveSyncService as i_2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.CoroutineScope as a0_2

suspend fun sourceLoadCoroutine(liveSync: i_2, sourceId: String, scope: a0_2) {
  // The value returned by selectState is cast to v_2; any other type throws ClassCastException.
  combine((liveSync.store.selectState(sourceId, v_2::class) as v_2).sourceError.flow, liveSync.store.playbackState.playback.flow) { window, state ->
    // The player state only for a live window whose start times are not synthesized; else null.
    if (window is LiveWindowInformation && !window.areStartTimesSynthesized) state else null
  }.collect(EmitDispatcher(1, liveSync, scope))
}
