package listeners

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.ads4.ProgressiveAdPlayer

/**
 * The ad source's load (androidx.work.impl.c kind 2): the ad has started. Equal to every load handler of the same ad
 * player (adplayer.AdStartedCallback too), so the player's off takes it off again.
 */
open class AdSourceLoadListener(private val player: ProgressiveAdPlayer) : (SourceEvent.Load) -> Unit {
    override fun invoke(event: SourceEvent.Load) {
        ProgressiveAdPlayer.emitAdStarted(player)
    }

    override fun equals(other: Any?) = other is AdSourceLoadListener && other.player === player

    override fun hashCode() = player.hashCode()
}
