/*
 * When an ad break starts and an ad session exists, calls e0() on the receiver's event emitter;
 * with no ad session the event is ignored.
 */
package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdManager as q_2
import com.bitmovin.player.core.ads.AdManager as z_2

internal class OnAdBreakStartedRelay(private val receiver: q_2) :
    (PlayerEvent.AdBreakStarted) -> Unit {

    override fun invoke(p1: PlayerEvent.AdBreakStarted) {
        val castReceiver = receiver as z_2
        if (castReceiver.adSession != null) {
            val callback = PlaybackEventFilterAlt
            castReceiver.eventEmitter.e0()
        }
    }
}
