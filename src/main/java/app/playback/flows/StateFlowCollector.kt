package app.playback.flows

import com.bitmovin.player.core.ads.breaks.AudioTrackEventDispatcher
import kotlinx.coroutines.CoroutineScope

private suspend fun stateFlowCollector(dispatcher: AudioTrackEventDispatcher) {
    // Collects the remote connection state directly without combining; collector case 0 handles each value.
    dispatcher.store.getState().connectionState.flow.collect(AudioTrackCollector(dispatcher, 0))
}

/** The coroutine AudioTrackEventDispatcher launches on its scope. */
class StateFlowCollector(private val dispatcher: AudioTrackEventDispatcher, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = stateFlowCollector(dispatcher)
}
