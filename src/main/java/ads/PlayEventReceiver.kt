/*
 * On a Play event, unless the connection state shows casting, marks content as not paused and asks
 * the controller to play its next ad break.
 */
package ads

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ima.ImaAdsController2
import com.bitmovin.player.core.ads.AdPlaybackUtils

internal class PlayEventReceiver(private val receiver: ImaAdsController2) : (PlayerEvent.Play) -> Unit {
    override fun invoke(event: PlayerEvent.Play) { if (!AdPlaybackUtils.isCasting(receiver.store.getState().connectionState.value)) { receiver.contentPaused = false; receiver.playNextAdBreak() } }
}
