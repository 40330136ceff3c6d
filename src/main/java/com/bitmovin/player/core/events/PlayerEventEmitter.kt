package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.Event
import kotlin.reflect.KClass

/**
 * The player's event emitter as the error sinks, cast playback and impression reporting see it.
 */
interface PlayerEventEmitter : EventEmitter2 {
    fun <T : Event> addClassListener(eventClass: KClass<T>, action: (T) -> Unit) {
        on(eventClass, action)
    }

    fun <T : Event> removeClassListener(eventClass: KClass<T>, action: (T) -> Unit) {
        off(eventClass, action)
    }
}
