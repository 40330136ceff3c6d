package com.bitmovin.player.core.thumbnail

/**
 * Loads the bytes of a thumbnail resource (a WebVTT thumbnail track) by its URL. Written for this build
 * from its callers (ThumbnailTrackLoader, ThumbnailDependencies) and its implementer (AssetLoaderImpl).
 */
internal interface AssetLoader {
    suspend fun load(url: String): ThumbnailLoaderResult
}
