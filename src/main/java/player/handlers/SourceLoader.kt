package player.handlers

import com.bitmovin.player.core.l.`l0$i`
import com.bitmovin.player.core.playback.l0_2
import com.bitmovin.player.core.playback.m0_2
import com.bitmovin.player.core.store.v_2
import com.bumptech.glide.d
import flows.IndexedCombineFlow
import ip.d0_2
import kotlinx.coroutines.flow.Flow

internal class SourceLoader(
    private val controller: l0_2,
) {
    suspend operator fun invoke(sourceId: String) {
        // Returns without collecting anything when controller.y has no source for this id.
        val playerSource = controller.y.e(sourceId) ?: return
        val store = controller.x
        val sourceStateFlow = d.D(`l0$i`(store.f(sourceId, v_2::class).c.a()))
        val flows = arrayOf<Flow<*>>(
            store.D().d_2.a(),
            store.D().k.a(),
            sourceStateFlow,
            m0_2.a,
        )
        val combined = IndexedCombineFlow(7, flows, CombinedStateAction(controller, playerSource, null))
        // Suspends until the combined flow completes; TerminalCollector receives whatever d0_2
        // emits.
        d0_2(combined, FlowOperatorAction(null), 1).collect(TerminalCollector)
    }
}
