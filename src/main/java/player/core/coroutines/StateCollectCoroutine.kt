package player.core.coroutines

import com.bitmovin.player.core.audio.d
import flows.StateCollector

class StateCollectCoroutine(private val player: d) {
    suspend operator fun invoke() {
        // Suspends until the flow completes or the coroutine is cancelled. Each value goes to a
        // StateCollector built with 1.
        player.y.a().h.a().collect(StateCollector(player, 1))
    }
}
