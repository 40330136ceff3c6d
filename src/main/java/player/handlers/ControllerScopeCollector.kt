/*
 * Feeds each non-null value of the store's playbackSuppressed flow, as a source id, to one
 * SourceIdLoader created per run of this block.
 */
package player.handlers

import com.bitmovin.player.core.playback.LocalStartOffsetService as l0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ControllerScopeCollector(
    private val controller: l0_2,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every active source id shares one SourceIdLoader, built once here.
        val loader = SourceIdLoader(controller)
        // collectLatest cancels an unfinished load as soon as any new value arrives, null
        // included.
        controller.store.playbackState.playbackSuppressed.flow.collectLatest { sourceId -> if (sourceId != null) loader(sourceId) }
    }
}
