/*
 * Exposes the j field of each PlayerState message from the cast receiver as the current playback
 * time; latency and time-shift offset are always 0.0.
 */
package com.bitmovin.player.core.livesync

import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.event.PrivateCastEvent

internal class CastPlaybackTimeProvider(
    private val castMessagingService: CastMessagingService,
) : PlaybackTimeline {

    init {
        castMessagingService.addClassListener(PrivateCastEvent.PlayerState::class, ::onPlayerState)
    }

    /**
     * Starts at 0.0 and is only overwritten by incoming receiver messages; dispose does not reset
     * it.
     */
    internal var currentTime: Double = 0.0

    override fun getCurrentTime(): Double = currentTime

    override fun getLiveLatency(): Double = 0.0

    override fun getTimeShiftOffset(): Double = 0.0

    override fun dispose() {
        castMessagingService.removeListener(::onPlayerState)
    }

    private fun onPlayerState(event: PrivateCastEvent.PlayerState) {
        currentTime = event.playerState.j
    }
}
