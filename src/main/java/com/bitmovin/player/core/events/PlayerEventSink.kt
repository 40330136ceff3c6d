package com.bitmovin.player.core.events

import com.bitmovin.player.event.PrivateCastEvent

/**
 * Where the cast side sends its private cast events. Written for this build from its callers (only the members they
 * call).
 */
interface PlayerEventSink {
    fun emitCastEvent(event: PrivateCastEvent)
}
