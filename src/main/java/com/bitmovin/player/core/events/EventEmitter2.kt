package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.core.a0.l
import kotlin.reflect.KClass

/**
 * The player's event emitter under the long names its callers use: [on]/[off]/[next] register the
 * player's own listeners, the External ones the application's (held back by the emitter's
 * filters while an ad plays).
 */
@Suppress("UNCHECKED_CAST")
interface EventEmitter2 : l, EventEmitter<Event> {
    override fun <T : Event> on(eventClass: KClass<T>, action: (T) -> Unit) {
        K(eventClass, action as (Event) -> Unit)
    }

    override fun <T : Event> next(eventClass: KClass<T>, action: (T) -> Unit) {
        B(eventClass, action as (Event) -> Unit)
    }

    override fun <T : Event> off(eventClass: KClass<T>, action: (T) -> Unit) {
        l0(eventClass, action as (Event) -> Unit)
    }

    override fun <T : Event> off(action: (T) -> Unit) {
        A(action as (Event) -> Unit)
    }

    fun <T : Event> onExternal(eventClass: KClass<T>, action: (T) -> Unit) {
        c0(eventClass, action as (Event) -> Unit)
    }

    fun <T : Event> nextExternal(eventClass: KClass<T>, action: (T) -> Unit) {
        B(eventClass, action as (Event) -> Unit)
    }

    /** Other names of [emit]. */
    fun dispatch(event: Event) {
        W(event)
    }

    /** Other names of [on] and [off]. */
    fun <T : Event> addListener(eventClass: KClass<T>, action: (T) -> Unit) {
        on(eventClass, action)
    }

    fun <T : Event> subscribe(eventClass: KClass<T>, action: (T) -> Unit) {
        on(eventClass, action)
    }

    fun <T : Event> subscribe(eventClass: Class<T>, eventListener: EventListener<in T>) {
        on(eventClass, eventListener)
    }

    fun <T : Event> removeListener(action: (T) -> Unit) {
        off(action)
    }

    fun <T : Event> unsubscribe(action: (T) -> Unit) {
        off(action)
    }

    fun <T : Event> unsubscribe(eventListener: EventListener<in T>) {
        off(eventListener)
    }

    /** Removes a filter that held events back from the application's listeners. */
    fun unsubscribeAll(filter: (KClass<out Event>) -> Boolean) {
        G(filter)
    }
}
