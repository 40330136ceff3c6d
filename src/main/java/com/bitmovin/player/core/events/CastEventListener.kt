package com.bitmovin.player.core.events

import com.bitmovin.player.event.PrivateCastEvent

/**
 * Cast events reach listeners registered by class and handlers for one class; each is removed
 * again by the same instance.
 */
internal interface CastEventListener {
    fun dispatchCastEvent(event: PrivateCastEvent)

    fun <E : PrivateCastEvent> addClassListener(
        listenerClass: kotlin.reflect.KClass<E>,
        listener: (E) -> Unit
    )

    fun removeHandler(handler: EventConsumer)

    fun addHandlerForClass(
        eventClass: Class<out PrivateCastEvent>,
        handler: EventConsumer
    )

    fun <E : PrivateCastEvent> removeListener(listener: (E) -> Unit)
}
