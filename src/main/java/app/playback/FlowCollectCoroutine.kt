/*
 * Collects the synchronizer store's connection state flow with a FlowStateCollector tagged 9,
 * until cancelled.
 */
package app.playback

import app.playback.flows.FlowStateCollector
import com.bitmovin.player.core.livesync.PlaybackTimeSynchronizer as g_2

internal suspend fun flowCollectCoroutine(synchronizer: g_2) {
  synchronizer.store.state.connectionState.flow.collect(FlowStateCollector(synchronizer, 9))
}
