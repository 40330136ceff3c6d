package app.emit

import com.bitmovin.player.core.subtitles.SubtitleSelectionTracker
import com.bitmovin.player.core.subtitles.SubtitleTrackListTracker
import kotlinx.coroutines.CoroutineScope

/*
 * The jobs the subtitle trackers' connection-state collectors (SubtitleTrackCollector2 and TrackListCollector kind 0)
 * switch between: while disconnected the source's own selection / track
 * list goes to kind 1, while connected to kind 2. The remote device's selection comes into the same
 * store holders (CastSubtitleObserver dispatches SetSelectedSubtitleTrack), so both collect the same flow.
 */
internal class SubtitleTrackCollector(private val tracker: SubtitleSelectionTracker, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.store.source.cacheState.flow.collect(SubtitleTrackCollector2(tracker, 1))
    }
}

internal class SubtitleTrackListCollector(private val tracker: SubtitleSelectionTracker, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.store.source.cacheState.flow.collect(SubtitleTrackCollector2(tracker, 2))
    }
}

internal class PlayerResumeJob(private val tracker: SubtitleTrackListTracker, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.store.source.videoTrackState.flow.collect(TrackListCollector(tracker, 1))
    }
}

internal class SubtitleTracksCollector(private val tracker: SubtitleTrackListTracker, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.store.source.videoTrackState.flow.collect(TrackListCollector(tracker, 2))
    }
}
