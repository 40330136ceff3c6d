package com.bitmovin.player.core.serialization;

/**
 * Hands out the surrogate's serializer (ScteMessageSerializer.SurrogateSerializer). The int constructor argument is ignored.
 */
public final class ScteMessageSurrogateCompanion {
    public ScteMessageSurrogateCompanion(int marker) {
        this();
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return ScteMessageSerializer.SurrogateSerializer.INSTANCE;
    }

    private ScteMessageSurrogateCompanion() {}
}
