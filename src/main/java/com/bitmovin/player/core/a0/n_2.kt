package com.bitmovin.player.core.a0

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.core.internal.InternalEventEmitter
import kotlin.reflect.KClass

/**
 * An event emitter (b_2 implements it): the player's listeners and the application's, once-only
 * listeners, and filters that hold events back from the application's listeners.
 */
interface n_2 : InternalEventEmitter {
    /** Removes [action] from every event class. */
    fun A(action: (Event) -> Unit)

    /** Adds an application listener that is removed after its first event. */
    fun B(eventClass: KClass<out Event>, action: (Event) -> Unit)

    /** Removes one filter added by [e0]. */
    fun G(filter: (KClass<out Event>) -> Boolean)

    /** Adds an application listener for events of [eventClass]. */
    fun c0(eventClass: KClass<out Event>, action: (Event) -> Unit)

    /** Holds playback events back from the application's listeners (while an ad plays). */
    fun e0()
}
