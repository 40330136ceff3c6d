/*
 * Hands out the shared AdDataSurrogateSerializer instance; the int constructor only delegates to
 * the private one.
 */
package com.bitmovin.player.core.serialization;

public final class AdDataSurrogateCompanion {
    private AdDataSurrogateCompanion() {
    }

    public AdDataSurrogateCompanion(int i) {
        this();
    }

    public final pp.c serializer() {
        return AdDataSurrogateSerializer.INSTANCE;
    }
}
