/*
 * Tracks the latest player state sent by the cast receiver and answers the LiveTimeline queries
 * from it. Each PlayerState message is stored, and a CastTimeUpdated event is emitted only when
 * its j or k differs from the previous message. setListener must be called before getDuration,
 * because getDuration reads the lateinit playback service.
 */
package com.bitmovin.player.core.livesync

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.playback.PlaybackService
import com.bitmovin.player.core.playback.PlayerConfigService
import com.bitmovin.player.event.PrivateCastEvent

/**
 * Provider for getting playback state updates relevant to manage the play state from the cast receiver.
 *
 * @property castMessagingService The messaging service for controlling the receiver.
 * @property configService Service to fetch config related information.
 */
internal class CastPlaybackStateProvider(
    private val castMessagingService: CastMessagingService,
    private val eventEmitter: EventEmitter2,
    private val configService: PlayerConfigService,
) : LiveTimeline {

    private lateinit var playbackService: PlaybackService
    /**
     * Null until the first receiver message and again after dispose; the getters then return their
     * fallback values.
     */
    private var lastState: PlayerState? = null

    init {
        castMessagingService.addClassListener(PrivateCastEvent.PlayerState::class, ::onPlayerStateReceived)
    }

    fun onPlayerStateReceived(event: PrivateCastEvent.PlayerState) {
        // On the first message there is no previous state, so the event is always emitted.
        lastState?.let { state ->
            if (state.j == event.playerState.j &&
                state.k == event.playerState.k
            ) {
                // The newer state is still kept, so its other fields stay current, but no event is
                // sent.
                lastState = event.playerState
                return
            }
        }

        lastState = event.playerState
        eventEmitter.emit(PlayerEvent.CastTimeUpdated())
    }

    override fun setListener(listener: PlaybackService) {
        this.playbackService = listener
    }

    override fun getSuggestedDelay(): Double? = null

    override fun getLiveEdgeTime(): Double = 0.0

    override fun getTimeShift(): Double = lastState
            ?.p
            ?: 0.0

    override fun dispose() {
        lastState = null
        castMessagingService.removeListener(::onPlayerStateReceived)
    }

    override fun getDuration(): Double {
            // Live playback reports an infinite duration whatever the receiver sent.
            if (playbackService.isLive) {
                return Double.POSITIVE_INFINITY
            }

            return lastState
                ?.k
                ?: -1.0
        }

    override fun getMaxTimeShift(): Double {
            // Returns o only when time shift is enabled and o is at most the live edge offset,
            // otherwise 0.0; e.g. o -60.0 with offset -10.0 passes, o 5.0 yields 0.0.
            return lastState
                ?.o
                ?.takeIf { configService.playerConfig.playbackConfig.isTimeShiftEnabled }
                ?.takeIf { it <= configService.liveEdgeOffset }
                ?: 0.0
        }
}
