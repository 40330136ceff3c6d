package collectors

import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.thumbnail.SessionAction
import com.bitmovin.player.core.thumbnail.ThumbnailController
import kotlin.coroutines.Continuation

/**
 * Its caller: ThumbnailController. The action on the source's first loading
 * state past Unloaded. A thumbnail track in the source's config is (re)loaded into the controller's store.
 */
internal class ThumbnailStateCollector(
    private val controller: ThumbnailController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LoadingState) -> Unit {
    override suspend fun invoke(state: LoadingState) {
        val track = controller.sourceProvider.getSourceById(controller.sourceId)?.config?.thumbnailTrack ?: return
        controller.reload(SessionAction.TrackInput(track.url))
    }
}
