package player.core.coroutines

import com.bitmovin.player.core.audio.SourceEventTracker

internal class StateCollectCoroutine(private val player: SourceEventTracker) {
    suspend operator fun invoke() {
        // Suspends until the flow completes or the coroutine is cancelled. Each value goes to a
        // StateCollector built with 1 (kind 1: the value is ignored).
        player.store.getState().connectionState.flow.collect { }
    }
}
