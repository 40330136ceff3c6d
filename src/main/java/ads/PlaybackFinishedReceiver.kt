/*
 * When playback finishes and the player is not casting, marks content as paused before asking for
 * the next ad break. While casting, the event is ignored.
 */
package ads

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ima.ImaAdsController2
import com.bitmovin.player.core.ads.AdPlaybackUtils

internal class PlaybackFinishedReceiver(private val receiver: ImaAdsController2) : (PlayerEvent.PlaybackFinished) -> Unit {
    override fun invoke(event: PlayerEvent.PlaybackFinished) { if (!AdPlaybackUtils.isCasting(receiver.store.getState().connectionState.value)) { receiver.contentPaused = true; receiver.playNextAdBreak() } }
}
