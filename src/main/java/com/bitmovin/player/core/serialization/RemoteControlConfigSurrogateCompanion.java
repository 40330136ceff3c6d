/*
 * Gives callers the single remote-control config surrogate serializer through serializer(); no
 * state is held.
 */
package com.bitmovin.player.core.serialization;

public final class RemoteControlConfigSurrogateCompanion {
    public RemoteControlConfigSurrogateCompanion(int marker) {
        this();
    }

    public final pp.c serializer() {
        return RemoteControlConfigSurrogateSerializer.INSTANCE;
    }

    private RemoteControlConfigSurrogateCompanion() {
    }
}
