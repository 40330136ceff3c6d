package app.playback

import com.bitmovin.player.core.livesync.LiveSyncService as i_2

suspend fun readyCollectCoroutine(liveSync: i_2) {
  // Suspends while the flow emits, each value is one synchronization step (k4.synchronizeLatency).
  liveSync.store.playbackState.playbackTime.flow.collect { k4.synchronizeLatency(liveSync) }
}
