package player.handlers

import com.bitmovin.player.core.playback.LocalStartOffsetService as l0_2
import com.bitmovin.player.core.store.SourceState as v_2
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class SourceIdLoader(
    private val controller: l0_2,
) {
    suspend operator fun invoke(sourceId: String) {
        // When the start offset was already applied, returns at once without looking up the source state.
        if (!controller.startOffsetApplied) {
            val sourceState = controller.store.selectState(sourceId, v_2::class)
            // Suspends until this source's first window information; the offset is applied once, on that window.
            val window = sourceState.sourceError.flow.filterNotNull().first()
            val source = controller.sourceProvider.getSourceById(sourceId) ?: return
            controller.startOffsetApplied = true
            controller.applyStartOffset(source, window)
        }
    }
}
