/*
 * Reacts to the end of content playback: unless the player is casting, it marks content as paused
 * on the IMA ads controller and asks it to play the next ad break.
 */
package ads

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdPlayer
import com.bitmovin.player.core.ima.ImaAdsController2
import com.bitmovin.player.core.ads.AdPlaybackUtils

internal class PlaybackFinishedHandler(
    private val controller: AdPlayer,
) : (PlayerEvent.PlaybackFinished) -> Unit {

    override fun invoke(p1: PlayerEvent.PlaybackFinished) {
        val receiver = controller as ImaAdsController2
        if (!AdPlaybackUtils.isCasting(receiver.store.getState().connectionState.value)) {
            receiver.contentPaused = true
            receiver.playNextAdBreak()
        }
    }
}
