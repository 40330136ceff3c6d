/*
 * Holds the accessor that returns the single EventMessageSurrogateSerializer instance; the int
 * constructor ignores its argument and delegates to the private one.
 */
package com.bitmovin.player.core.serialization;

public final class EventMessageSurrogateCompanion {
    private EventMessageSurrogateCompanion() {
    }

    public EventMessageSurrogateCompanion(int i) {
        this();
    }

    public final pp.c serializer() {
        return EventMessageSurrogateSerializer.INSTANCE;
    }
}
