package com.bitmovin.player.core.a0

import com.bitmovin.player.event.PrivateCastEvent
import kotlin.reflect.KClass

/**
 * The cast side of an event emitter (b_2 implements it).
 */
interface p_2 : com.bitmovin.player.core.events.PlayerEventSink {
    /** PlayerEventSink is this cast side under the name the cast session listener gives it. */
    override fun emitCastEvent(event: PrivateCastEvent) = C(event)

    /** Emits a cast event to the listeners of its class. */
    fun C(event: PrivateCastEvent)

    /** Adds a listener of cast events of [eventClass]. */
    fun f0(eventClass: KClass<*>, action: (PrivateCastEvent) -> Unit)

    /** Removes a listener added with [v]. */
    fun m(eventListener: q_2)

    /** Adds [eventListener] for cast events of [eventClass]. */
    fun v(eventClass: Class<*>, eventListener: q_2)

    /** Removes [action] from every cast event class. */
    fun y(action: (PrivateCastEvent) -> Unit)
}
