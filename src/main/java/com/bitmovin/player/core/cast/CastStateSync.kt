/*
 * Registers a CastPlayerStateListener for PrivateCastEvent.PlayerState events on construction and
 * removes it on dispose; the listener is built with this instance.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.store.PlayerStore2
import app.cast2.CastPlayerStateListener
import com.bitmovin.player.event.PrivateCastEvent

internal class CastStateSync(
    val store: PlayerStore2,
    private val castMessagingService: CastMessagingService
) : Disposable {

    /**
     * Kept in a field so that dispose removes the same instance that init added.
     */
    private val playerStateListener = CastPlayerStateListener(this)

    init {
        castMessagingService.addClassListener(PrivateCastEvent.PlayerState::class, playerStateListener)
    }

    override fun dispose() {
        castMessagingService.removeListener(playerStateListener)
    }
}
