/*
 * Adapts the scheduler's onPlaybackFinished to a function that updates the ad schedule at the
 * player's duration when playback finishes.
 */
package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdScheduler2 as v_2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PlaybackFinishedHandler(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    v_2::class.java,
    "onPlaybackFinished",
    "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent\$PlaybackFinished;)V",
    0
), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as PlayerEvent.PlaybackFinished
        val scheduler = receiver as v_2
        // The time comes from the player's duration, not from the event, whose fields are never
        // read.
        scheduler.updateSchedule(scheduler.player.duration)
        return Unit
    }
}
