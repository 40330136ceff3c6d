package bufferflow

import app.player.flow.BufferLevelUpdateCoroutine
import com.bitmovin.player.core.buffer.SourceBufferCollector
import kotlinx.coroutines.CoroutineScope

/**
 * One pass of a source's buffer update, the job BufferLevelUpdateCoroutine: reads the engine's timeline
 * and buffered position, translates them on the playback thread and puts the source's buffered video and audio ranges
 * into its store (read by BufferLevelProvider2). Its caller: SourceBufferCollector.run.
 */
class BufferPositionUpdater(
    private val collector: SourceBufferCollector,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BufferLevelUpdateCoroutine(collector).run()
}
