/*
 * Hands out the shared GeobFrameSurrogateSerializer instance; the int constructor only delegates
 * to the private one.
 */
package com.bitmovin.player.core.serialization;

public final class GeobFrameSurrogateCompanion {
    private GeobFrameSurrogateCompanion() {
    }

    public GeobFrameSurrogateCompanion(int i) {
        this();
    }

    public final pp.c serializer() {
        return GeobFrameSurrogateSerializer.INSTANCE;
    }
}
