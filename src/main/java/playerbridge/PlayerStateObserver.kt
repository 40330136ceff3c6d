package playerbridge

import com.bitmovin.player.core.quality.VideoQualityChangeNotifier

private suspend fun observePlayerState(videoQualityChangeNotifier: VideoQualityChangeNotifier) {
    val flow =
        videoQualityChangeNotifier.sourceStore.analyticsState.playbackState.flow()
    // Collects playback state changes with collector mode 0 until cancelled or the flow ends.
    val collector = QualityChangeCollector(videoQualityChangeNotifier, 0)
    return flow.collect(collector)
}
