package com.bitmovin.player.core.livesync

import com.bitmovin.player.core.playback.PlayerSource

/**
 * Publishes a seek into a playlist source as the store's playhead transition. Written for this build from
 * its callers (DefaultPlaybackController's `seekTo`, LocalStartOffsetService) and its one implementation,
 * SourceChangePublisher.
 */
internal interface SeekService {
    fun seekTo(to: PlayerSource, time: Double, isPublic: Boolean)
}
