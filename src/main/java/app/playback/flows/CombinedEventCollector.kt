/*
 * Merges the thumbnail, quality and selection state flows of the dispatcher's source store through
 * TrackMapCombiner. Every merged value goes to AudioTrackCollector case 1, and the class runs this
 * collection as a suspend lambda.
 */
package app.playback.flows

import com.bitmovin.player.core.ads.breaks.AudioTrackEventDispatcher
import com.bitmovin.player.core.source.MediaUid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

private suspend fun combinedEventCollector(dispatcher: AudioTrackEventDispatcher) {
    val store = dispatcher.store
    // The cast lets TrackMapCombiner act as combine's transform, and combine emits nothing until
    // all three flows have emitted at least once.
    @Suppress("UNCHECKED_CAST")
    combine(store.source.thumbnailState.flow, store.source.qualityState.flow, store.source.selectionState.flow,
        TrackMapCombiner(null) as suspend (MediaUid?, Any?, Any?) -> Any?).collect(AudioTrackCollector(dispatcher, 1))
}

/** Launched by AudioTrackCollector case 1 (local playback): the engine's tracks of the active period. */
class CombinedEventCollector(private val dispatcher: AudioTrackEventDispatcher, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and the call suspends for as long as the combined flow keeps
     * emitting.
     */
    override suspend fun invoke(scope: CoroutineScope) = combinedEventCollector(dispatcher)
}
