package com.bitmovin.player.api.event

import kotlin.reflect.KClass

/** Base of every event the player, a source or the offline manager emits; stamped when created. */
@kotlinx.serialization.Serializable
abstract class Event {
    @JvmField
    var timestamp: Long = System.currentTimeMillis()
}

/** Receives events of one type; the Java-friendly form of an event callback. */
fun interface EventListener<E> {
    fun onEvent(event: E)
}

/** Registration of event callbacks by event class. */
interface EventEmitter<E : Event> {
    fun <T : E> on(eventClass: KClass<T>, action: (T) -> Unit)

    fun <T : E> next(eventClass: KClass<T>, action: (T) -> Unit)

    fun <T : E> off(eventClass: KClass<T>, action: (T) -> Unit)

    fun <T : E> off(action: (T) -> Unit)

    fun <T : E> on(eventClass: Class<T>, eventListener: EventListener<in T>) {
        on(eventClass.kotlin, ListenerAction(eventListener))
    }

    fun <T : E> next(eventClass: Class<T>, eventListener: EventListener<in T>) {
        next(eventClass.kotlin, ListenerAction(eventListener))
    }

    fun <T : E> off(eventClass: Class<T>, eventListener: EventListener<in T>) {
        off(eventClass.kotlin, ListenerAction(eventListener))
    }

    fun <T : E> off(eventListener: EventListener<in T>) {
        off(ListenerAction(eventListener))
    }
}

/** Registration with Java classes and listeners. */
interface JavaEventEmitter

/** Wraps a listener as a callback; two wrappers of the same listener are equal, so off finds it. */
internal class ListenerAction<T>(private val listener: EventListener<in T>) : (T) -> Unit {
    override fun invoke(event: T) = listener.onEvent(event)

    override fun equals(other: Any?) = other is ListenerAction<*> && other.listener == listener

    override fun hashCode() = listener.hashCode()
}
