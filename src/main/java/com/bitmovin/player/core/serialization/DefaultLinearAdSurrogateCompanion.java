/*
 * Gives access to the shared surrogate serializer. serializer returns the same INSTANCE on every
 * call, and the int constructor ignores its argument.
 */
package com.bitmovin.player.core.serialization;

public final class DefaultLinearAdSurrogateCompanion {
    public DefaultLinearAdSurrogateCompanion(int marker) {
        this();
    }

    private DefaultLinearAdSurrogateCompanion() {
    }

    public final pp.c serializer() {
        return DefaultLinearAdSurrogateSerializer.INSTANCE;
    }
}
