package playerbridge

import com.bitmovin.player.core.quality.VideoQualityChangeNotifier
import kotlinx.coroutines.CoroutineScope

private suspend fun observeTracks(videoQualityChangeNotifier: VideoQualityChangeNotifier) {
    val flow =
        videoQualityChangeNotifier.sourceStore.getState().connectionState.flow
    // Uses the same collector as the selected quality, but with mode 1 on the remote connection state.
    val collector = QualityChangeCollector(videoQualityChangeNotifier, 1)
    return flow.collect(collector)
}

/** The coroutine VideoQualityChangeNotifier launches for the remote connection state. */
class TrackObserver(private val notifier: VideoQualityChangeNotifier, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeTracks(notifier)
}
