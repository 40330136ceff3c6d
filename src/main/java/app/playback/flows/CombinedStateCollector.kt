package app.playback.flows

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.core.ads.breaks.AudioTrackEventDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * Case 0 of SuspendLambdaDispatcher builds each pair (inline: that merged class does not compile),
 * and collector case 2 consumes it.
 */
private suspend fun combinedStateCollector(dispatcher: AudioTrackEventDispatcher) {
    val store = dispatcher.store
    // Pairs the track list with the current audio track before collecting.
    @Suppress("UNCHECKED_CAST")
    combine(store.source.seekState.flow as kotlinx.coroutines.flow.Flow<List<AudioTrack>?>, store.source.playlistState.flow,
        { list, track -> Pair(list, track) }).collect(AudioTrackCollector(dispatcher, 2))
}

/** Launched by AudioTrackCollector case 2 (remote playback): the remote device's tracks. */
class CombinedStateCollector(private val dispatcher: AudioTrackEventDispatcher, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = combinedStateCollector(dispatcher)
}
