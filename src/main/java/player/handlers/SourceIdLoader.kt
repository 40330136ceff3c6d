package player.handlers

import callbacks.IndexedCallback
import collectors.IndexedFlowCollector
import com.bitmovin.player.core.playback.l0_2
import com.bitmovin.player.core.store.v_2
import com.bumptech.glide.d

internal class SourceIdLoader(
    private val controller: l0_2,
) {
    suspend operator fun invoke(sourceId: String) {
        // When f0 is already true, returns at once without looking up the source state.
        if (!controller.f0) {
            val sourceState = controller.x.f(sourceId, v_2::class)
            val callback = IndexedCallback(1, controller, sourceId)
            // Suspends until this source's flow completes.
            d.l0(d.G(sourceState.c.a())).collect(IndexedFlowCollector(callback, 7))
        }
    }
}
