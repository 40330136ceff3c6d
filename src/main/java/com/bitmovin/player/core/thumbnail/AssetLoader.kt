package com.bitmovin.player.core.thumbnail

/**
 * Loads the bytes of a thumbnail resource (a WebVTT thumbnail track) by its URL. Its callers:
 * ThumbnailTrackLoader, ThumbnailDependencies; its implementer: AssetLoaderImpl.
 */
internal interface AssetLoader {
    suspend fun load(url: String): ThumbnailLoaderResult
}
