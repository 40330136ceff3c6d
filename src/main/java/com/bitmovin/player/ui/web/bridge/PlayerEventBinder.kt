/*
 * Keeps a player's events tied to a web view: loading a source makes the view visible, and each
 * first-frame or time-changed event calls the listeners callback. bindPlayer removes the three
 * handlers from the stored player, adds them to the new one and stores it. The constructor first
 * shows a hidden view and then binds the initial player.
 */
package com.bitmovin.player.ui.web.bridge

import android.view.View

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent

class PlayerEventBinder(
    player: Player?,
    val webView: View?,
    val listeners: () -> Unit,
) {

    /**
     * Starts as the constructor's player, so the bindPlayer call in init finds it as the old
     * player and calls off on it before on. Each later bindPlayer replaces it.
     */
    var player: Player? = player

    init {
        if (webView != null && webView.visibility != View.VISIBLE) {
            // post queues the change on the view's UI thread and does not apply it inline.
            webView.post { webView.visibility = View.VISIBLE }
        }

        bindPlayer(player = player)
    }

    fun bindPlayer(player: Player?) {
        val oldPlayer = this.player
        if (oldPlayer != null) {
            // Each this::name creates a new object, but bound references to the same function and
            // receiver compare equal, so these match the ones passed to on below.
            oldPlayer.off(this::onSourceLoad)
            oldPlayer.off(this::onRenderFirstFrame)
            oldPlayer.off(this::onTimeChanged)
        }

        if (player != null) {
            player.on(
                SourceEvent.Load::class,
                this::onSourceLoad,
            )
            player.on(
                PlayerEvent.RenderFirstFrame::class,
                this::onRenderFirstFrame,
            )
            player.on(
                PlayerEvent.TimeChanged::class,
                this::onTimeChanged,
            )
        }

        // Stored last, so the next call unregisters from this player.
        this.player = player
    }

    private fun onSourceLoad(event: SourceEvent.Load) {
        webView?.post { webView.visibility = View.VISIBLE }
    }

    private fun onRenderFirstFrame(event: PlayerEvent.RenderFirstFrame) {
        listeners()
    }

    private fun onTimeChanged(event: PlayerEvent.TimeChanged) {
        listeners()
    }
}
