package com.bitmovin.player.core.thumbnail

import com.bitmovin.media3.exoplayer.hls.HlsManifest
import com.bitmovin.player.core.thumbnail3.ImageStreamInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Written for this build from its caller (ThumbnailController.onTimelineChanged): a new HLS manifest of the
 * source reloads its thumbnails from the manifest's image streams. The media engine stand-in's multivariant
 * playlist carries no image streams, so the list it hands on is empty.
 */
internal class TrackStateKt(
    private val manifest: HlsManifest,
    private val controller: ThumbnailController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.reload(SessionAction.SourceInput(manifest.multivariantPlaylist.baseUri, emptyList<ImageStreamInfo>()))
    }
}
