package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.JavaEventEmitter
import com.bitmovin.player.core.internal.InternalEventEmitter
import kotlin.reflect.KClass

/**
 * Defines the interface for event listener registration and management.
 */
internal interface EventListenerRegistry : InternalEventEmitter, JavaEventEmitter {
    /**
     * Subscribes a listener to events of a specific class.
     * @param eventClass The class of events to listen for
     * @param listener The listener to invoke when events are dispatched
     */
    fun subscribeByClass(
        eventClass: kotlin.reflect.KClass<*>,
        listener: (Event) -> Unit
    )

    /**
     * Subscribes a listener to all events (wildcard subscription).
     * @param listener The listener to invoke for all events
     */
    fun subscribeAll(listener: (Event) -> Unit)

    /**
     * Subscribes a listener to events of a specific Kotlin class.
     * @param eventClass The Kotlin class of events to listen for
     * @param listener The listener to invoke when events are dispatched
     */
    fun <E : Event> subscribeByKClass(
        eventClass: KClass<E>,
        listener: (Event) -> Unit
    )

    /**
     * Clears all event listeners and subscriptions.
     */
    fun clearListeners()
}
