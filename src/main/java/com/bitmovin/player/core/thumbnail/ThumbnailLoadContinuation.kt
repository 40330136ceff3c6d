package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.core.thumbnail3.ThumbnailSourceLoader
import kotlinx.coroutines.withContext

// Loads the thumbnails for the given input and hands them to the timeline store.
private suspend fun ThumbnailController.loadThumbnailInput(input: SessionAction) {
    val result = when (input) {
        is SessionAction.TrackInput -> webVttThumbnailTrackParser.loadThumbnails(input)
        is SessionAction.SourceInput -> {
            val parser = impThumbnailParser
            // Source parsing runs on the parser's own dispatcher, while track parsing stays on the
            // caller's context.
            withContext(parser.scopeProvider.dispatchers.io) {
                ThumbnailSourceLoader(input, parser).load()
            }
        }
    }
    // This runs after withContext returns, so the store is updated on the caller's context.
    thumbnailTimelineStore.setTracks(result)
}

/** The coroutine that loads [input] (its caller: ThumbnailController.reload). */
internal class ThumbnailLoadContinuation(
    private val input: SessionAction,
    private val controller: ThumbnailController,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = controller.loadThumbnailInput(input)
}
