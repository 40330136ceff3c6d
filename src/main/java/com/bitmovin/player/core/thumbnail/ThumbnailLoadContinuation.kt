package com.bitmovin.player.core.thumbnail

import kotlinx.coroutines.withContext

// Loads the thumbnails for the given input and hands them to the timeline store.
private suspend fun ThumbnailController.loadThumbnailInput(input: SessionAction) {
    val result = when (input) {
        is SessionAction.TrackInput -> webVttThumbnailTrackParser.loadThumbnails(input)
        is SessionAction.SourceInput -> {
            val parser = impThumbnailParser
            // Source parsing runs on the parser's own dispatcher, while track parsing stays on the
            // caller's context.
            withContext(parser.scopeProvider.scope().dispatcher) {
                parser.loadThumbnailSources(input)
            }
        }
    }
    // This runs after withContext returns, so the store is updated on the caller's context.
    thumbnailTimelineStore.update(result)
}
