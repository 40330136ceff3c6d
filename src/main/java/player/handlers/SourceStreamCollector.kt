package player.handlers

import collectors.IndexedFlowCollector
import com.bitmovin.player.core.l.`l0$e`
import com.bitmovin.player.core.l.`l0$f`
import com.bitmovin.player.core.playback.l0_2
import kotlinx.coroutines.CoroutineScope

internal class SourceStreamCollector(
    private val controller: l0_2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val stateFlow = controller.x.D().d_2.a()
        // Suspends until the wrapped flow completes, handing each value to the collector built
        // with controller and 6.
        `l0$f`(`l0$e`(stateFlow), controller).collect(IndexedFlowCollector(controller, 6))
    }
}
