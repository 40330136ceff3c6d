package playerbridge

import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.ads.AdPlaybackUtils
import com.bitmovin.player.core.quality.VideoQualityChangeNotifier
import com.bitmovin.player.core.remote.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of VideoQualityChangeNotifier's two coroutines (its callers, PlayerStateObserver and
 * TrackObserver, with the notifier's fields). Mode 0, the selected video quality (SetSelectedVideoQuality): a new one
 * is reported as VideoQualityChanged from the held one and the track selector selects again (its parameters are
 * built from the store); while a remote device plays, the selection is only marked pending. Mode 1, the remote
 * connection state: back to local playback, a pending selection makes the track selector select again.
 */
class QualityChangeCollector(
    private val notifier: VideoQualityChangeNotifier,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val quality = value as VideoQuality
                val old = notifier.currentQuality
                if (quality == old) return
                notifier.currentQuality = quality
                if (AdPlaybackUtils.isConnected(notifier.sourceStore.getState().connectionState.value)) {
                    notifier.hasPendingUpdate = true
                } else {
                    notifier.trackSelector.v()
                }
                VideoQualityChangeNotifier.notifyQualityChanged(notifier, old, quality)
            }
            else -> {
                if (value == ConnectionState.Disconnected && notifier.hasPendingUpdate) {
                    notifier.hasPendingUpdate = false
                    notifier.trackSelector.v()
                }
            }
        }
    }
}
