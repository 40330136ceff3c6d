package com.bitmovin.player.core.track

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality

/**
 * The audio track selected for a period, with its quality and whether that quality was chosen
 * automatically.
 */
data class AudioTrackInfo(
    @JvmField val track: AudioTrack,
    @JvmField val quality: AudioQuality?,
    @JvmField val isQualityAutoSelected: Boolean,
) {
    /** The track's id. */
    val id: String
        get() = track.id
}
