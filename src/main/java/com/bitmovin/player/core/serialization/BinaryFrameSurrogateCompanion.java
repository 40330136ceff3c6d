/*
 * Hands out the shared BinaryFrameSurrogateSerializer instance. The int constructor ignores its
 * argument and only delegates to the private no-argument constructor.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.KSerializer;

public final class BinaryFrameSurrogateCompanion {
    private BinaryFrameSurrogateCompanion() {
    }

    public BinaryFrameSurrogateCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return BinaryFrameSurrogateSerializer.INSTANCE;
    }
}
