package com.bitmovin.player.core.livesync

import com.bitmovin.player.core.playback.PlayerSource

/**
 * Publishes a seek into a playlist source as the store's playhead transition. Its callers:
 * DefaultPlaybackController's `seekTo`, LocalStartOffsetService; its one implementation:
 * SourceChangePublisher.
 */
internal interface SeekService {
    fun seekTo(to: PlayerSource, time: Double, isPublic: Boolean)
}
