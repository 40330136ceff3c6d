/*
 * On CastWaitingForDevice, this handler records in the CastPlaybackSync receiver whether the local
 * player is playing, then pauses local playback through localPlaybackService.
 */
package app.cast2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.cast.CastPlaybackSync as v_2
import kotlin.jvm.internal.FunctionReference

internal class CastWaitingHandler(receiver: v_2) : FunctionReference(1, receiver, v_2::class.java, "onCastWaitingForDevice", "onCastWaitingForDevice(Lcom/bitmovin/player/api/event/PlayerEvent\$CastWaitingForDevice;)V", 0), Function1<PlayerEvent.CastWaitingForDevice, Any?> {
    override fun invoke(event: PlayerEvent.CastWaitingForDevice): Any? {
        val owner = receiver as v_2
        // This read happens before the pause, so wasPlaying holds the player's state from before
        // pausing.
        owner.wasPlaying = owner.localPlayer.isPlaying
        owner.localPlaybackService.pause()
        return Unit
    }
}
