package app.emit

import com.bitmovin.player.core.store.SourceState
import com.bitmovin.player.core.subtitles.CastSubtitleObserver
import kotlinx.coroutines.CoroutineScope

/**
 * SubtitleSelector's job for one active source id: that source's remote-selected subtitle track (SetRemoteSelectedSubtitleTrack), each value handed to
 * SubtitleSelector kind 0 (a track other than the device's goes to the device).
 */
internal class SubtitleUpdateCollector(
    private val observer: CastSubtitleObserver,
    private val sourceId: String?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observer.store.findState(sourceId, SourceState::class)?.timeState?.asFlow()?.collect(SubtitleSelector(observer, 0))
    }
}
