/*
 * Holds the cast session's PlayerState and the listeners attached to the remote media client. A
 * CastCallbackTask with 1 is posted to the main handler on creation and on each CastStarted event,
 * while CastStopped resets the state and the playlist aggregator. attachMediaClientListeners
 * re-registers both listeners and hands the client to the aggregator, or emits a warning when no
 * client exists. updatePlayerState and resetState replace playerState inside a lock on the current
 * state object. Dispose marks the manager disposed, removes both event listeners and posts a
 * CastCallbackTask with 0.
 */
package com.bitmovin.player.core.cast

import android.os.Handler
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.events.CastEventListener
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.internal.ThreadingUtil
import app.cast2.CastCallbackTask
import app.cast2.PositionUpdateListener

internal class CastSessionManager(
    val castContext: oc.b_2,
    val playlistStateAggregator: CastSourceListener,
    val eventEmitter: CastEventListener,
    val publicEventEmitter: EventEmitter2,
    val mainHandler: Handler,
) : Disposable, CastEventListener by eventEmitter {

    @JvmField
    var disposed: Boolean = false

    @JvmField
    var playerState: PlayerState = PlayerState()

    @JvmField
    val playlistListener = PositionUpdateListener(this)
    @JvmField
    val mediaClientListener = CastSessionManagerCallback(this)

    init {
        publicEventEmitter.on(PlayerEvent.CastStarted::class, ::onCastStarted)
        publicEventEmitter.on(PlayerEvent.CastStopped::class, ::onCastStopped)
        // Posted at construction as well, so this step runs even without a CastStarted event.
        ThreadingUtil.runOnHandler(mainHandler, CastCallbackTask(this, 1))
    }

    internal fun onCastStarted(event: PlayerEvent.CastStarted) {
        ThreadingUtil.runOnHandler(mainHandler, CastCallbackTask(this, 1))
    }

    private fun onCastStopped(event: PlayerEvent.CastStopped) {
        resetState()
    }

    fun attachMediaClientListeners() {
        if (disposed) return

        val client = CastContextExtensions.getRemoteMediaClient(castContext)
        if (client != null) {
            // Re-registers the listeners so that each is attached only once.
            client.v(playlistListener)
            ag.z0.n("Must be called from the main thread.")
            client.i.remove(mediaClientListener)
            // The playlist listener is added with the value 500L alongside it.
            client.b(playlistListener, 500L)
            client.u(mediaClientListener)
            // The aggregator learns of the client only after both listeners have been added.
            playlistStateAggregator.onRemoteMediaClientChanged(client)
            return
        }

        // Reached when there is no remote media client; nothing is registered then.
        publicEventEmitter.emit(
            PlayerEvent.Warning(
                PlayerWarningCode.General,
                "Could not attach listeners to remote media client."
            )
        )
    }

    /**
     * Builds a new PlayerState from the old one, client.g() and the given tracks and time; each
     * optional argument defaults to null.
     */
    fun updatePlayerState(
        client: pc.m_2,
        time: Double? = null,
        subtitleTrack: SubtitleTrack? = null,
        audioTrack: AudioTrack? = null,
    ) = synchronized(playerState) {
        playerState = PlayerStateMapper
            .map(playerState, client.g(), subtitleTrack, audioTrack, time)
    }

    /**
     * Replaces the state with a fresh PlayerState and resets the aggregator together; the
     * controller's dispose also calls this.
     */
    fun resetState() = synchronized(playerState) {
        playerState = PlayerState()
        playlistStateAggregator.reset()
    }

    override fun dispose() {
        disposed = true
        publicEventEmitter.removeListener(::onCastStarted)
        publicEventEmitter.removeListener(::onCastStopped)
        // No disposed check guards this post, so it is queued on every dispose call.
        ThreadingUtil.runOnHandler(mainHandler, CastCallbackTask(this, 0))
    }
}
