package app.emit

import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import com.bitmovin.player.core.store.PlayerStore2
import com.bitmovin.player.core.store.SourceState
import com.bitmovin.player.core.subtitles.SubtitleTrackSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * The coroutine SubtitleTrackSync launches (EmitDispatcher case 0 is its collector):
 * the active source's selected subtitle track goes to EmitDispatcher case 0 (kept as the sync's selected track).
 */
class SubtitleFlowCollector(
    private val store: PlayerStore2,
    private val sync: SubtitleTrackSync,
    private val controller: SubtitleTrackController,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.playbackState.playbackSuppressed.flow.collectLatest { sourceId ->
            val source = store.getStateOrNull(sourceId, SourceState::class) ?: return@collectLatest
            source.cacheState.flow.collect(EmitDispatcher(0, sync, controller))
        }
    }
}
