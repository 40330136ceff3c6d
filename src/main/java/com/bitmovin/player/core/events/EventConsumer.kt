package com.bitmovin.player.core.events

import com.bitmovin.player.event.PrivateEvent

/** Takes the player's private events (the receiver of OnEventReference / OnPrivateEventReference). Written for this build from its callers. */
interface EventConsumer {
    fun onEvent(event: PrivateEvent)
}
