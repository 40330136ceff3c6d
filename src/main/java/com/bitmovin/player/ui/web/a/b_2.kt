/*
 * Keeps a visibility flag for the web UI and updates it from player ad events. y starts true and
 * is set back to true by Active and AdBreakFinished, and f0 exposes y OR X, starting at true while
 * it has subscribers. g moves four listener registrations from one player to another, and the init
 * block runs it once with the constructor's player. All collection runs in scope Y, which dispose
 * cancels only after g(null) has detached the listeners.
 */
package com.bitmovin.player.ui.web.a

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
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

public class b_2(
    scopeProvider: com.bitmovin.player.base.internal.util.ScopeProvider,
    player: Player?,
    listener: suspend (Boolean) -> Unit,
) : Disposable {

    var e0: EventEmitter<com.bitmovin.player.api.event.Event>? = null
    val x = listener
    /**
     * It starts true, so the combined f0 reads true before any event arrives.
     */
    val y = MutableStateFlow(true)
    val X = MutableStateFlow(false)
    val Y: CoroutineScope = scopeProvider.createScope(null)

    /**
     * One lambda instance serves both Active and AdBreakFinished, so g must pass this exact
     * instance to off.
     */
    val Z: (com.bitmovin.player.api.event.Event) -> Unit = { y.value = true }

    val c0 = AdBreakStartedHandler(this)

    val d0 = AdStartedHandler(this)

    // Combined state of both flows, shared while collected
    val f0: StateFlow<Boolean> = combine(y, X) { uiRequested, forced -> uiRequested || forced }.stateIn(
        scope = Y,
        started = SharingStarted.WhileSubscribed(),
        initialValue = true,
    )

    init {
        g(player)
        Y.launch { AdCollectorCoroutine(this@b_2).run() }
    }

    override fun dispose() {
        g(null)
        // Cancelling Y stops the collector launched in init and ends f0's sharing. g(null) runs
        // first, so the player holds no listeners that reference a dead scope.
        Y.cancel(null)
    }

    public fun g(player: Player?) {
        val oldEmitter = e0
        val dStarted = d0
        var bStarted = c0
        var actions = Z
        // Detaching from the previous emitter before attaching means that calling g twice with the
        // same player does not register each listener twice.
        if (oldEmitter != null) {
            oldEmitter.off(actions)
            oldEmitter.off(bStarted)
            oldEmitter.off(dStarted)
        }
        if (player != null) {
            player.on(PlayerEvent.Active::class, actions)
            player.on(PlayerEvent.AdBreakStarted::class, bStarted)
            player.on(PlayerEvent.AdStarted::class, dStarted)
            player.on(PlayerEvent.AdBreakFinished::class, actions)
        }
        // This is stored even when null, so a later g or dispose has nothing to detach.
        e0 = player
    }
}
