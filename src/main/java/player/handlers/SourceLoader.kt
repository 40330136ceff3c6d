package player.handlers

import com.bitmovin.player.core.livesync.LiveWindowInformation
import com.bitmovin.player.core.playback.LocalStartOffsetService as l0_2
import com.bitmovin.player.core.playback.ScopeHolder as m0_2
import com.bitmovin.player.core.store.SourceState as v_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class SourceLoader(
    private val controller: l0_2,
) {
    suspend operator fun invoke(sourceId: String) {
        // Returns without collecting anything when controller.y has no source for this id.
        val playerSource = controller.sourceProvider.getSourceById(sourceId) ?: return
        val store = controller.store
        // Reading of l0$i: the source's window is a live one.
        val sourceStateFlow = store.selectState(sourceId, v_2::class).sourceError.flow.map { it is LiveWindowInformation }.distinctUntilChanged()
        val flows = arrayOf<Flow<*>>(
            store.playbackState.playback.flow,
            store.playbackState.activeAdBreak.flow,
            sourceStateFlow,
            m0_2.scope,
        )
        // CombinedStateAction is PlaybackSourceCheck (same captures, the four values of these flows).
        val combined = combine(*flows) { v -> PlaybackSourceCheck(controller, playerSource, null).e(v[0], v[1], v[2], v[3], null) as Boolean }
        // Suspends until the combined flow completes; TerminalCollector receives whatever d0_2
        // emits.
        // d0_2 with a lambda capturing nothing, then the no-op collector: collectLatest's shape; the check does the work.
        combined.collect()
    }
}
