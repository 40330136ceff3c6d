package com.bitmovin.player.core.thumbnail

/**
 * What the thumbnail controller is asked to load. Written for this build from its callers: a side-loaded
 * thumbnail track ([TrackInput], loaded by ThumbnailTrackLoader).
 */
sealed class SessionAction {
    /** A WebVTT thumbnail track at [url]. */
    data class TrackInput(@JvmField val url: String) : SessionAction()
}
