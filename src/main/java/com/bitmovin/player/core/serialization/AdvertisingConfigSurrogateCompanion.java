/*
 * Holds the accessor that returns the single AdvertisingConfigSurrogateSerializer instance; the
 * int constructor ignores its argument and delegates to the private one.
 */
package com.bitmovin.player.core.serialization;

public final class AdvertisingConfigSurrogateCompanion {
    private AdvertisingConfigSurrogateCompanion() {
    }

    public AdvertisingConfigSurrogateCompanion(int i) {
        this();
    }

    public final pp.c serializer() {
        return AdvertisingConfigSurrogateSerializer.INSTANCE;
    }
}
