/*
 * Gives access to the shared DefaultImaAdBreakConfigSurrogateSerializer instance. The int
 * constructor argument is ignored and only forwards to the private no-argument constructor.
 */
package com.bitmovin.player.core.serialization;

public final class DefaultImaAdBreakConfigSurrogateCompanion {
    public DefaultImaAdBreakConfigSurrogateCompanion(int marker) {
        this();
    }

    public final pp.c serializer() {
        return DefaultImaAdBreakConfigSurrogateSerializer.INSTANCE;
    }

    private DefaultImaAdBreakConfigSurrogateCompanion() {}
}
