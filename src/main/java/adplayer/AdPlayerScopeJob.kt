package adplayer

import com.bitmovin.player.core.ads.AdPlaybackUtils
import com.bitmovin.player.core.ads4.ProgressiveAdPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine ProgressiveAdPlayer launches on its scope at construction (cancelled by release): it follows the
 * player's remote (cast) connection. Once a remote device is connected, the ad playing locally ends without the next
 * queued ad or the content being played here, since the content plays on the device.
 */
class AdPlayerScopeJob(
    private val player: ProgressiveAdPlayer,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.adStore.getState().connectionState.flow.collect {
            if (AdPlaybackUtils.isConnected(it)) {
                player.finishAd(false)
            }
        }
    }
}
