package download

import com.bitmovin.media3.common.MediaItem
import com.bitmovin.media3.exoplayer.RendererCapabilities
import com.bitmovin.media3.exoplayer.hls.HlsMediaSource
import com.bitmovin.media3.exoplayer.offline.DownloadHelper
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector
import com.bitmovin.player.core.offline2.DownloadTask
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the task's download helper for the media item on the task's download thread and starts its preparation, the
 * task hearing the result. Its caller: DownloadTask.prepareHelper.
 */
class PrepareHelperBlock(
    private val task: DownloadTask,
    private val mediaItem: MediaItem,
    private val mediaSource: HlsMediaSource?,
    private val parameters: DefaultTrackSelector.Parameters,
    private val rendererCapabilities: Array<RendererCapabilities>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val helper = DownloadHelper(mediaItem, mediaSource, parameters, rendererCapabilities)
        task.downloadHelper = helper
        helper.prepare(task)
        return helper
    }
}
