package playerbridge

import com.bitmovin.player.core.quality.VideoQualityChangeNotifier
import kotlinx.coroutines.CoroutineScope

private suspend fun observePlayerState(videoQualityChangeNotifier: VideoQualityChangeNotifier) {
    val flow =
        videoQualityChangeNotifier.sourceStore.source.adState.flow
    // Collects the selected video quality with collector mode 0 until cancelled or the flow ends.
    val collector = QualityChangeCollector(videoQualityChangeNotifier, 0)
    return flow.collect(collector)
}

/** The coroutine VideoQualityChangeNotifier launches for the selected video quality. */
class PlayerStateObserver(private val notifier: VideoQualityChangeNotifier, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observePlayerState(notifier)
}
