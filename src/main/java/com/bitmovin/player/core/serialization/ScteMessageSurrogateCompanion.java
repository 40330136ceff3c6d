package com.bitmovin.player.core.serialization;

/**
 * Hands out the shared ScteMessageSerializer instance. The int constructor argument is ignored.
 */
public final class ScteMessageSurrogateCompanion {
    public ScteMessageSurrogateCompanion(int marker) {
        this();
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return ScteMessageSerializer.INSTANCE;
    }

    private ScteMessageSurrogateCompanion() {}
}
