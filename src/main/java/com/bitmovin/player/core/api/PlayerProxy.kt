package com.bitmovin.player.core.api

import android.view.SurfaceHolder
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.ads.AdEventsListener
import com.bitmovin.player.core.ima.AdBreakStateListener
import kotlin.reflect.KClass

/**
 * The video ad player: a player the ads play in (the ad graph creates a separate player for them),
 * wrapped so that every Player call goes to it, with the listeners that follow it (the IMA ad
 * player's state listeners, the ad playback event senders and the video ad player callbacks).
 * Only the members the code calls beside Player's.
 */
class PlayerProxy(@JvmField val player: Player) : Player by player {
    /** Listeners of the ad player's state; those following the current ad break are told when it has finished. */
    @JvmField
    var stateListeners: List<Any?> = ArrayList()

    /** Receivers of the ad player's playback events (the ad playback event sender). */
    @JvmField
    var eventListeners: List<Any?> = ArrayList()

    /** Callbacks of the video ad player (the ad view, the ad event tracker). */
    @JvmField
    var videoAdPlayerCallbacks: List<Any?> = ArrayList()

    /** The ad listeners among them (the dispatchers' receivers): state listeners first, then the video ad player callbacks. */
    val adEventListeners: List<AdEventsListener>
        get() = (stateListeners + videoAdPlayerCallbacks).filterIsInstance<AdEventsListener>()

    /** Set when a source is loaded: the next Play is the ad's start, not a resume. */
    @JvmField
    var awaitingStart = true

    /** Reports the ad's time and quartiles to the ad listeners from the player's TimeChanged events. */
    @JvmField
    val quartileTracker = app.ads4.QuartileTracker(
        object : vo.a_2<Any> { override fun invoke(): Any = adEventListeners },
        app.ads4.TimePropertyAdapter(this, 0),
        app.ads4.TimePropertyAdapter(this, 1),
    )

    init {
        // The ad player's events, forwarded to the ad listeners (app.ads4's dispatchers).
        player.on(PlayerEvent.Error::class, app.ads4.ErrorEventDispatcher(this))
        player.on(PlayerEvent.Paused::class, app.ads4.PausedEventDispatcher(this))
        player.on(PlayerEvent.Play::class, app.ads4.PlayEventDispatcher(this))
        player.on(PlayerEvent.PlaybackFinished::class, app.ads4.PlaybackFinishedDispatcher(this))
        player.on(PlayerEvent.Playing::class, app.ads4.PlayingEventDispatcher(this))
        player.on(SourceEvent.Loaded::class, app.ads4.SourceLoadedDispatcher(this))
        player.on(PlayerEvent.TimeChanged::class, app.ads4.TimeChangedDispatcher(this))
    }

    override fun load(config: SourceConfig?) {
        awaitingStart = true
        player.load(config)
    }

    /** The player this one wraps. */
    val wrappedPlayer: Player
        get() = player

    fun setSurfaceHolder(surfaceHolder: SurfaceHolder?) = player.setSurface(surfaceHolder)

    fun <T : Event> addListener(eventClass: KClass<T>, action: (T) -> Unit) = player.on(eventClass, action)

    fun <T : Event> removeListener(action: (T) -> Unit) = player.off(action)

    /** Registers a callback for the event type it takes. */
    inline fun <reified T : Event> on(noinline action: (T) -> Unit) = on(T::class, action)

    /** The ad player's breaks are over (its queue played): its listeners no longer have a current break. */
    fun releaseListeners() = onAdBreakFinished()

    /** The ad break has finished: its listeners no longer have a current break. */
    fun onAdBreakFinished() {
        for (listener in ArrayList(stateListeners)) {
            if (listener is AdBreakStateListener) {
                listener.setCurrentAdBreak(null)
            }
        }
    }
}
