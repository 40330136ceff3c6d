package com.bitmovin.player.core.events

import com.bitmovin.player.event.PrivateEvent

/**
 * Takes the player's private events (the receiver of OnEventReference / OnPrivateEventReference).
 * It is the cast event hub's listener (a0.q_2) under its readable name, so a handler added to the hub
 * is removed by the same instance.
 */
interface EventConsumer : com.bitmovin.player.core.a0.q_2 {
    fun onEvent(event: PrivateEvent)

    override fun a(event: com.bitmovin.player.core.a0.o_2) = onEvent(event)
}
