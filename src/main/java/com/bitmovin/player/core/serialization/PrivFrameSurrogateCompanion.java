/*
 * Hands out the shared PrivFrameSurrogateSerializer instance. The int constructor ignores its
 * argument and only delegates to the private constructor.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.KSerializer;

public final class PrivFrameSurrogateCompanion {
    private PrivFrameSurrogateCompanion() {
    }

    public PrivFrameSurrogateCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return PrivFrameSurrogateSerializer.INSTANCE;
    }
}
