/*
 * Returns the shared OfflineSourceConfigSerializer instance. The int constructor argument is
 * unused and only forwards to the private no-argument constructor.
 */
package com.bitmovin.player.core.serialization;

public final class OfflineSourceConfigSurrogateCompanion {
    public OfflineSourceConfigSurrogateCompanion(int marker) {
        this();
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return OfflineSourceConfigSerializer.INSTANCE;
    }

    private OfflineSourceConfigSurrogateCompanion() {}
}
