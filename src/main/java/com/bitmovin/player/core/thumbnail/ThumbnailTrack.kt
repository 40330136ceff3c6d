package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.sources.Resolution

/**
 * A loaded thumbnail track of a source, as the thumbnail store holds it: a side-loaded WebVTT track
 * ([Loaded], ThumbnailTrackLoader) and an image stream of the manifest
 * with its resolution ([Entry], looked up by closest resolution in ThumbnailTrackStore).
 */
sealed class ThumbnailTrack {
    abstract val thumbnails: List<*>

    class Loaded(override val thumbnails: List<*>) : ThumbnailTrack()

    class Entry(override val thumbnails: List<*>, @JvmField val resolution: Resolution) : ThumbnailTrack()
}

/** The thumbnail tracks of one source: set after loading, looked up by time and display resolution. */
interface ThumbnailTimelineStore {
    fun setTracks(tracks: List<ThumbnailTrack>)

    fun getThumbnailAt(time: Double, resolution: Resolution): Thumbnail?

    fun clear()
}
