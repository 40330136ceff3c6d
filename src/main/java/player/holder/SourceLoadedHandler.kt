package player.holder

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.tracking.e_2

class SourceLoadedHandler(private val player: e_2) : (SourceEvent.Loaded) -> Unit {
    override fun invoke(p1: SourceEvent.Loaded) {
        // A newly loaded source resets this state. Every d0 key is kept but set to false.
        player.Z = false
        player.c0 = null
        player.d0.keys.forEach {
            player.d0[it] = false
        }
    }
}
