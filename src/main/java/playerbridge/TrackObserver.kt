package playerbridge

import com.bitmovin.player.core.quality.VideoQualityChangeNotifier

private suspend fun observeTracks(videoQualityChangeNotifier: VideoQualityChangeNotifier) {
    val flow =
        videoQualityChangeNotifier.sourceStore.timeService.timeShift.flow()
    // Uses the same collector as playback state, but with mode 1 on time-shift values.
    val collector = QualityChangeCollector(videoQualityChangeNotifier, 1)
    return flow.collect(collector)
}
