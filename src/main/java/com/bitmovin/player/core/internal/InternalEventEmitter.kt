package com.bitmovin.player.core.internal

import com.bitmovin.player.api.event.Event
import kotlin.reflect.KClass

/**
 * The player's own side of an event emitter, under the short names its callers use.
 */
interface InternalEventEmitter {
    /** Emits [event] to the listeners of its class. */
    fun W(event: Event)

    /** Adds a player listener for events of [eventClass]. */
    fun K(eventClass: KClass<out Event>, action: (Event) -> Unit)

    /** Removes a listener added for [eventClass]. */
    fun l0(eventClass: KClass<out Event>, action: (Event) -> Unit)

    /** Long name of [W]. */
    fun emit(event: Event) {
        W(event)
    }
}
