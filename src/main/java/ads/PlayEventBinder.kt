/*
 * On a Play event, unless the player is casting, clears contentPaused and asks the controller to
 * play the next ad break. The AdPlayer must be an ImaAdsController2, or the cast throws.
 */
package ads

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdPlayer
import com.bitmovin.player.core.ima.ImaAdsController2
import com.bitmovin.player.core.ads.AdPlaybackUtils

internal class PlayEventBinder(private val receiver: AdPlayer) : (PlayerEvent.Play) -> Unit {
    override fun invoke(event: PlayerEvent.Play) {
        val controller = receiver as ImaAdsController2
        if (!AdPlaybackUtils.isCasting(controller.store.getState().connectionState.value)) { controller.contentPaused = false; controller.playNextAdBreak() }
    }
}
