/*
 * On each Play event, passes that event's time to the scheduler's updateSchedule.
 */
package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdScheduler2 as j_2
import com.bitmovin.player.core.ads.AdScheduler2 as v_2

internal class OnPlayAdapter(private val receiver: j_2) :
    (PlayerEvent.Play) -> Unit {

    override fun invoke(p1: PlayerEvent.Play) {
        // Both import aliases name AdScheduler2, so this cast always succeeds.
        val castReceiver = receiver as v_2
        castReceiver.updateSchedule(p1.time)
    }
}
