/*
 * When an ad break finishes and an ad session exists, unloads its ad video player if there is one
 * and removes the PlaybackEventFilterAlt filter from the event emitter.
 */
package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdManager as q_2
import com.bitmovin.player.core.ads.AdManager as z_2

internal class OnAdBreakFinishedRelay(private val receiver: q_2) :
    (PlayerEvent.AdBreakFinished) -> Unit {

    override fun invoke(p1: PlayerEvent.AdBreakFinished) {
        // Both import aliases name AdManager, so this cast always succeeds.
        val castReceiver = receiver as z_2
        val adSession = castReceiver.adSession
        if (adSession != null) {
            val adVideoPlayer = adSession.adVideoPlayer
            adVideoPlayer?.unload()
            @Suppress("UNCHECKED_CAST") val callback = PlaybackEventFilterAlt as (kotlin.reflect.KClass<out com.bitmovin.player.api.event.Event>) -> Boolean
            castReceiver.eventEmitter.unsubscribeAll(callback)
        }
    }
}
