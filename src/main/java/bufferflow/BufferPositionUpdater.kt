package bufferflow

import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.player.core.buffer.BufferTimeRange
import com.bitmovin.player.core.buffer.ExoPlayerInfo
import com.bitmovin.player.core.buffer.SourceBufferCollector
import com.bitmovin.player.core.exoplayer.TimelineUtilsKt
import com.bitmovin.player.core.store.SourceAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * One pass of a source's buffer update: reads the engine's timeline and buffered position on the
 * playback thread, translates them and puts the source's buffered video and audio ranges into its
 * store (read by BufferLevelProvider2). Written for this build from its caller (SourceBufferCollector.run).
 */
class BufferPositionUpdater(
    private val collector: SourceBufferCollector,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val info = withContext(collector.dispatcher) {
            val engine = collector.exoPlayer
            TimelineUtilsKt.findWindowForSource(engine.currentTimeline, collector.sourceId)?.let { window ->
                ExoPlayerInfo(
                    engine.bufferedPosition, window.c0, window.positionInFirstPeriodUs / 1000,
                    window.lastPeriodIndex > window.firstPeriodIndex, window.manifest is DashManifest && window.isDynamic,
                )
            }
        } ?: return
        val activeSourceId = collector.store.playbackState.activeSourceId.value as? String
        val translator = collector.sourceBufferPositionTranslator
        collector.store.dispatch(SourceAction.SetBufferedVideoRange(collector.sourceId, BufferTimeRange(
            translator.getBufferStart(activeSourceId, info), translator.getCurrentPosition(activeSourceId, info))))
        collector.store.dispatch(SourceAction.SetBufferedAudioRange(collector.sourceId, BufferTimeRange(
            translator.getBufferEnd(activeSourceId, info), translator.getPlaybackPosition(activeSourceId, info))))
    }
}
