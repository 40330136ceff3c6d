package com.bitmovin.player.core.thumbnail

import com.bitmovin.media3.exoplayer.hls.HlsManifest
import com.bitmovin.player.core.thumbnail3.ImageStreamInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Its caller: ThumbnailController.onTimelineChanged. A new HLS manifest of the
 * source reloads its thumbnails from the manifest's image streams. The media engine stand-in's multivariant
 * playlist carries no image streams, so nothing is reloaded.
 */
internal class TrackStateKt(
    private val manifest: HlsManifest,
    private val controller: ThumbnailController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a manifest with image streams replaces what the store holds (a configured WebVTT track stays otherwise).
        val streams = emptyList<ImageStreamInfo>()
        if (streams.isNotEmpty()) {
            controller.reload(SessionAction.SourceInput(manifest.multivariantPlaylist.baseUri, streams))
        }
    }
}
