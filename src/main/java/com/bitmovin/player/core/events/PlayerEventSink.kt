package com.bitmovin.player.core.events

import com.bitmovin.player.event.PrivateCastEvent

/**
 * Where the cast side sends its private cast events (only the members its callers
 * call).
 */
interface PlayerEventSink {
    fun emitCastEvent(event: PrivateCastEvent)
}
