/*
 * Collects playback time as a flow into a TimeUpdateCollector.
 */
package app.playback

import com.bitmovin.player.core.livesync.LatencySynchronizer as l0_2

internal suspend fun eventFlowCollector(sync: l0_2) {
  sync.store.playbackState.playbackTime.asFlow().collect(TimeUpdateCollector(sync))
}
