package com.bitmovin.player.ui.web.a

import app.player.vr.PlayerEventHandler
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import app.events.ActionDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.ui.web.AdBreakStartedHandler
import app.ui.web.AdCollectorCoroutine
import app.ui.web.AdStartedHandler
import webui.AdStateCombiner

public class b_2(
    scopeProvider: com.bitmovin.player.base.b.b_2,
    player: Player?,
    listener: PlayerEventHandler,
) : Disposable {

    var e0: EventEmitter<PlayerEvent>? = null
    val x: Function2<*, *, *> = listener
    val y = MutableStateFlow(true)
    val X = MutableStateFlow(false)
    val Y: CoroutineScope = scopeProvider.b(null)

    val Z = ActionDispatcher(this, 9)

    val c0 = AdBreakStartedHandler(this)

    val d0 = AdStartedHandler(this)

    // Combined state of both flows, shared while collected
    val f0: StateFlow<Boolean> = combine(y, X, AdStateCombiner(0, null)).stateIn(
        scope = Y,
        started = SharingStarted.WhileSubscribed(),
        initialValue = true,
    )

    init {
        // Listeners are attached before the collector coroutine is launched on Y.
        g(player)
        Y.launch(block = AdCollectorCoroutine(this, null))
    }

    override fun dispose() {
        // Listeners are detached first; cancelling Y then stops the collector coroutine and the
        // sharing of f0.
        g(null)
        Y.cancel(null)
    }

    /**
     * Moves the three listeners from the emitter held in e0 to player. Passing null only detaches
     * them. Z handles both Active and AdBreakFinished.
     */
    public fun g(player: Player?) {
        val oldEmitter = e0
        val dStarted = d0
        var bStarted = c0
        var actions = Z
        if (oldEmitter != null) {
            oldEmitter.A(actions)
            oldEmitter.A(bStarted)
            oldEmitter.A(dStarted)
        }
        if (player != null) {
            player.K(PlayerEvent.Active::class, actions)
            player.K(PlayerEvent.AdBreakStarted::class, bStarted)
            player.K(PlayerEvent.AdStarted::class, dStarted)
            player.K(PlayerEvent.AdBreakFinished::class, actions)
        }
        // Stored so that the next call detaches from this player.
        e0 = player
    }
}
