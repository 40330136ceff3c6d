package playerbridge

import com.bitmovin.player.core.events.EventEmitterContract
import com.bitmovin.player.core.quality.BooleanFlowCollector
import com.bitmovin.player.core.quality.VideoQualityTracker
import com.bitmovin.player.core.store.SourceStore2
import com.bumptech.glide.CoroutineScopeFactory

private suspend fun collectState(
    playerState: SourceStore2,
    sourceStore: VideoQualityTracker,
    videoQualityChangeNotifier: EventEmitterContract,
) {
    val flow1 = playerState.timeService.currentTime.flow()
    val flow2 = playerState.timeService.duration.flow()
    val flow3 = playerState.analyticsState.playbackState.flow()
    // Current time and duration are combined through StateTransform with the playback state, which
    // is wrapped in BooleanFlowCollector first.
    val state = CoroutineScopeFactory.combine(
        flow1, flow2, BooleanFlowCollector(flow3),
        StateTransform(null)
    )
    // Suspends until the combined flow completes or the coroutine is cancelled.
    state.collect(StateUpdater(sourceStore, videoQualityChangeNotifier))
}
