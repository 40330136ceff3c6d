/*
 * Hands out the shared SubtitleTrackSurrogateSerializer instance; the int constructor only
 * delegates to the private no-argument one.
 */
package com.bitmovin.player.core.serialization;

public final class SubtitleTrackSurrogateCompanion {
    private SubtitleTrackSurrogateCompanion() {
    }

    public SubtitleTrackSurrogateCompanion(int i) {
        this();
    }

    public final pp.c serializer() {
        return SubtitleTrackSurrogateSerializer.INSTANCE;
    }
}
