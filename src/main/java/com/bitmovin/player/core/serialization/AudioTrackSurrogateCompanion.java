/*
 * Exposes serializer, which returns the shared AudioTrackSurrogateSerializer instance; the int
 * constructor only delegates to the private one.
 */
package com.bitmovin.player.core.serialization;

public final class AudioTrackSurrogateCompanion {
    private AudioTrackSurrogateCompanion() {
    }

    public AudioTrackSurrogateCompanion(int i) {
        this();
    }

    public final pp.c serializer() {
        return AudioTrackSurrogateSerializer.INSTANCE;
    }
}
