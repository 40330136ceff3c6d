package playerbridge

import com.bitmovin.player.core.events.EventEmitterContract
import com.bitmovin.player.core.quality.BooleanFlowCollector
import com.bitmovin.player.core.quality.VideoQualityTracker
import com.bitmovin.player.core.store.SourceStore2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

private suspend fun collectState(
    playerState: SourceStore2,
    sourceStore: VideoQualityTracker,
    videoQualityChangeNotifier: EventEmitterContract,
) {
    // The active period, the available video qualities per period and the remote connection state.
    val flow1 = playerState.source.thumbnailState.flow
    val flow2 = playerState.source.audioTrackState.flow
    val flow3 = playerState.getState().connectionState.flow
    // The active period and the qualities are combined through StateTransform with the connection state, which
    // is wrapped in BooleanFlowCollector first.
    val state = combine(
        flow1, flow2, BooleanFlowCollector(flow3),
        StateTransform(null)
    )
    // Suspends until the combined flow completes or the coroutine is cancelled.
    state.collect(StateUpdater(sourceStore, videoQualityChangeNotifier))
}

/** The coroutine VideoQualityTracker launches on its scope. */
class StateCollector(
    private val store: SourceStore2,
    private val tracker: VideoQualityTracker,
    private val eventEmitter: EventEmitterContract,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectState(store, tracker, eventEmitter)
}
