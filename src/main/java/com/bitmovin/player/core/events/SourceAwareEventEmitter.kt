package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.a0.a_2
import kotlin.reflect.KClass

/**
 * A source's event emitter: the source's listeners ([on], [off], [next]) and, once linked with
 * [setEventEmitter], the player's emitter, which gets the events of an attached source too.
 */
@Suppress("UNCHECKED_CAST")
interface SourceAwareEventEmitter : a_2, EventEmitterContract, EventEmitter<SourceEvent> {
    override fun <T : SourceEvent> on(eventClass: KClass<T>, action: (T) -> Unit) {
        c0(eventClass, action as (com.bitmovin.player.api.event.Event) -> Unit)
    }

    override fun <T : SourceEvent> next(eventClass: KClass<T>, action: (T) -> Unit) {
        B(eventClass, action as (com.bitmovin.player.api.event.Event) -> Unit)
    }

    override fun <T : SourceEvent> off(eventClass: KClass<T>, action: (T) -> Unit) {
        l0(eventClass, action as (com.bitmovin.player.api.event.Event) -> Unit)
    }

    override fun <T : SourceEvent> off(action: (T) -> Unit) {
        A(action as (com.bitmovin.player.api.event.Event) -> Unit)
    }

    /** Emits a source event. */
    fun onEvent(event: SourceEvent) {
        W(event)
    }

    /** Links the player's emitter. */
    fun setEventEmitter(eventEmitter: EventEmitter2) {
        d0(eventEmitter)
    }
}
