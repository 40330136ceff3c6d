/*
 * Suspends until the synchronizer's pollRemoteTime call returns.
 */
package app.playback

import com.bitmovin.player.core.livesync.PlaybackTimeSynchronizer as g_2

internal suspend fun bufferStateCoroutine(synchronizer: g_2) {
  synchronizer.pollRemoteTime()
}
