package com.bitmovin.player.core.livesync

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.playback.PlaybackController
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

    private lateinit var playbackService: PlaybackController
    /**
     * Latest receiver state; null before the first message and after dispose.
     */
    private var lastState: PlayerState? = null

    init {
        castMessagingService.addClassListener(PrivateCastEvent.PlayerState::class, ::onPlayerStateReceived)
    }

    fun onPlayerStateReceived(event: PrivateCastEvent.PlayerState) {
        // A state with the same current time and duration replaces the stored one silently, so
        // CastTimeUpdated fires only when one of them changes.
        lastState?.let { state ->
            if (state.currentTime == event.playerState.currentTime &&
                state.duration == event.playerState.duration
            ) {
                lastState = event.playerState
                return
            }
        }

        lastState = event.playerState
        eventEmitter.emit(PlayerEvent.CastTimeUpdated())
    }

    /**
     * Must be called before duration is read; playbackService is lateinit and throws until set.
     */
    override fun setListener(listener: PlaybackController) {
        this.playbackService = listener
    }

    override val suggestedDelay: Double?
        get() = null

    override val liveEdgeTime: Double
        get() = 0.0

    override val timeShift: Double
        get() = lastState
            ?.timeShift
            ?: 0.0

    override fun dispose() {
        lastState = null
        castMessagingService.removeListener(::onPlayerStateReceived)
    }

    override val duration: Double
        get() {
            // Live playback reports infinite duration regardless of the receiver state.
            if (playbackService.isLive) {
                return Double.POSITIVE_INFINITY
            }

            // -1 when no state has been received.
            return lastState
                ?.duration
                ?: -1.0
        }

    override val maxTimeShift: Double
        get() {
            // 0 when time shift is disabled, no state is known, or the receiver value exceeds the
            // live edge offset.
            return lastState
                ?.maxTimeShift
                ?.takeIf { configService.playerConfig.playbackConfig.isTimeShiftEnabled }
                ?.takeIf { it <= configService.liveEdgeOffset }
                ?: 0.0
        }
}
