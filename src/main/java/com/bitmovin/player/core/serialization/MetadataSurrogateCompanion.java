/*
 * Gives callers the shared metadata surrogate serializer through serializer(); the class keeps no
 * state.
 */
package com.bitmovin.player.core.serialization;

public final class MetadataSurrogateCompanion {
    public MetadataSurrogateCompanion(int marker) {
        this();
    }

    public final pp.c serializer() {
        return MetadataSurrogateSerializer.INSTANCE;
    }

    private MetadataSurrogateCompanion() {
    }
}
