package listeners

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.ads4.ProgressiveAdPlayer

/** The ad source's load (androidx.work.impl.c kind 2): the ad has started. */
class AdSourceLoadListener(private val player: ProgressiveAdPlayer) : (SourceEvent.Load) -> Unit {
    override fun invoke(event: SourceEvent.Load) {
        ProgressiveAdPlayer.emitAdStarted(player)
    }
}
