package com.bitmovin.player.core.events

import com.bitmovin.player.event.PrivateCastEvent

/**
 * Cast events reach listeners registered by class, handlers for one class, or listeners for every
 * event.
 */
internal interface CastEventListener {
    fun dispatchCastEvent(event: PrivateCastEvent)

    fun addClassListener(
        listenerClass: kotlin.reflect.KClass<out PrivateCastEvent>,
        listener: (PrivateCastEvent) -> Unit
    )

    fun addHandler(handler: EventConsumer)

    fun addHandlerForClass(
        eventClass: Class<out PrivateCastEvent>,
        handler: EventConsumer
    )

    fun addListener(listener: (PrivateCastEvent) -> Unit)
}
