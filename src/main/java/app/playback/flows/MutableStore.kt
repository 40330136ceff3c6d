package app.playback.flows

import com.bitmovin.player.core.ads.breaks.CastStateTracker
import com.bitmovin.player.core.store.SourceState
import kotlinx.coroutines.CoroutineScope

/**
 * AudioTrackSelector's job for one active source id: that source's remote-selected audio track, each value handed to
 * AudioTrackSelector kind 0.
 */
internal class MutableStore(
    private val tracker: CastStateTracker,
    private val sourceId: String?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.store.findState(sourceId, SourceState::class)?.playlistState?.asFlow()?.collect(AudioTrackSelector(tracker, 0))
    }
}
