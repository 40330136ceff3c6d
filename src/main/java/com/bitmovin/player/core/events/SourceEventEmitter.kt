package com.bitmovin.player.core.events

import android.os.Handler
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.a0.b_2
import com.bitmovin.player.core.a0.l

/**
 * A source's event emitter: emits to the source's listeners first, then, while the source is
 * attached to a player, to the player's emitter. Failing listeners are reported on [handler].
 * j_2 is the same emitter under its short name.
 */
class SourceEventEmitter(handler: Handler) : b_2(handler), SourceAwareEventEmitter {
    /** The source whose events these are; set once both exist. */
    @JvmField
    var source: Source? = null

    private var playerEventEmitter: l? = null

    override fun W(event: Event) {
        val sourceEvent = event as SourceEvent
        i0(sourceEvent)
        if (source?.isAttached() == true) {
            playerEventEmitter?.W(sourceEvent)
        }
    }

    override fun d0(emitter: l) {
        playerEventEmitter = emitter
    }
}
