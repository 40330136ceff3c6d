package app.playback.flows

import com.bitmovin.player.core.ads.breaks.AudioTrackTracker
import com.bitmovin.player.core.store.currentSourceMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

/*
 * The two jobs SourceSelectionCollector kind 0 switches between on the remote connection:
 * while disconnected the source's locally selected audio (kind 1, as AudioTrackTracker collects it),
 * while connected the audio track the remote device selected for the source (kind 2).
 */
internal class CommentTextAction(private val tracker: AudioTrackTracker, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.store.source.selectionState.flow.map { tracker.store.source.currentSourceMetadata }.collect(SourceSelectionCollector(tracker, 1))
    }
}

internal class SessionAction(private val tracker: AudioTrackTracker, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.store.source.playlistState.asFlow().collect(SourceSelectionCollector(tracker, 2))
    }
}
