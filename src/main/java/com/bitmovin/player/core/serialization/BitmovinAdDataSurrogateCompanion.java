/*
 * Gives callers the shared ad-data surrogate serializer through serializer(); the class holds no
 * state.
 */
package com.bitmovin.player.core.serialization;

public final class BitmovinAdDataSurrogateCompanion {
    public BitmovinAdDataSurrogateCompanion(int marker) {
        this();
    }

    public final pp.c serializer() {
        return BitmovinAdDataSurrogateSerializer.INSTANCE;
    }

    private BitmovinAdDataSurrogateCompanion() {
    }
}
