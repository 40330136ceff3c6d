package com.bitmovin.player.core.events

import com.bitmovin.player.event.PrivateEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [EventConsumer.onEvent] so that it can be stored as a listener.
 * Equal to any other reference to the same method on the same receiver.
 */
internal class OnPrivateEventReference(
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    EventConsumer::class.java,
    "onEvent",
    "onEvent(Lcom/bitmovin/player/event/PrivateEvent;)V",
    0
), (PrivateEvent) -> Any? {
    /**
     * Same name and signature as OnEventReference; the cast throws for a null receiver or one that
     * isn't an EventConsumer.
     */
    override fun invoke(p1: PrivateEvent) {
        (receiver as EventConsumer).onEvent(p1)
    }
}
