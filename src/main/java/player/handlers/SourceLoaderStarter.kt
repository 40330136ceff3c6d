/*
 * Runs one SourceLoader per non-null value of the store's playbackSuppressed flow, taken as a
 * source id; a newer value cancels the load still running.
 */
package player.handlers

import com.bitmovin.player.core.playback.LocalStartOffsetService as l0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SourceLoaderStarter(
    private val controller: l0_2,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loader = SourceLoader(controller)
        controller.store.playbackState.playbackSuppressed.flow.collectLatest { sourceId -> if (sourceId != null) loader(sourceId) }
    }
}
