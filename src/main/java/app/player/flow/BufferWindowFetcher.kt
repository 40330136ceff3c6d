package app.player.flow

import com.bitmovin.player.core.buffer.BufferTimeRange
import com.bitmovin.player.core.buffer.ExoPlayerInfo
import com.bitmovin.player.core.buffer.SourceBufferCollector
import kotlinx.coroutines.CoroutineScope

/** The source's buffered video and audio ranges, in seconds (read by BufferLevelUpdateCoroutine). */
internal class BufferLevelResult(val forwardLevel: BufferTimeRange, val backwardLevel: BufferTimeRange)

/**
 * Run on the playback thread by BufferLevelUpdateCoroutine: the translator's video range (buffer start, current position)
 * and audio range (buffer end, playback position).
 */
internal class BufferWindowFetcher(
    private val collector: SourceBufferCollector,
    private val activeSourceId: String,
    private val info: ExoPlayerInfo,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> BufferLevelResult {
    override suspend fun invoke(scope: CoroutineScope): BufferLevelResult {
        val translator = collector.sourceBufferPositionTranslator
        return BufferLevelResult(
            BufferTimeRange(translator.getBufferStart(activeSourceId, info), translator.getCurrentPosition(activeSourceId, info)),
            BufferTimeRange(translator.getBufferEnd(activeSourceId, info), translator.getPlaybackPosition(activeSourceId, info)),
        )
    }
}
