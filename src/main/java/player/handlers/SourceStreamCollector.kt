package player.handlers

import com.bitmovin.player.core.playback.LocalStartOffsetService as l0_2
import com.bitmovin.player.core.state2.PlayerState2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter

internal class SourceStreamCollector(
    private val controller: l0_2,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = controller.store.playbackState.playback.flow
        // Suspends until the wrapped flow completes, handing each value to the collector built
        // with controller and 6.
        // Readings of l0$e / l0$f / IndexedFlowCollector kind 6: a return to Initial (unload, replay) re-arms the start offset.
        stateFlow.filter { it == PlayerState2.Initial }.filter { controller.startOffsetApplied }.collect { controller.startOffsetApplied = false }
    }
}
