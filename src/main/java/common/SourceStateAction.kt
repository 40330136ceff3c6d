package common

import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.drm3.SourceObserver
import kotlin.coroutines.Continuation

/**
 * Its caller: drm3/SourceObserver. The action on each new loading state of the
 * source the DRM service follows. Nothing in the code tells what the service does with a state, so it
 * only follows it (the subscription lives as long as the observer's scope).
 */
internal class SourceStateAction(
    private val observer: SourceObserver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LoadingState) -> Unit {
    override suspend fun invoke(state: LoadingState) {
    }
}
