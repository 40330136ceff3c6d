package com.bitmovin.player.core.thumbnail

/**
 * What the thumbnail controller is asked to load: a side-loaded
 * thumbnail track ([TrackInput], loaded by ThumbnailTrackLoader) and the image streams of an HLS manifest
 * ([SourceInput], loaded by ThumbnailSourceLoader).
 */
sealed class SessionAction {
    /** A WebVTT thumbnail track at [url]. */
    data class TrackInput(@JvmField val url: String) : SessionAction()

    /** The image streams of the HLS manifest at [url]. */
    data class SourceInput(@JvmField val url: String, @JvmField val streams: List<com.bitmovin.player.core.thumbnail3.ImageStreamInfo>) : SessionAction()
}
