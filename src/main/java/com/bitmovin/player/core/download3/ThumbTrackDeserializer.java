/*
 * Rebuilds a ThumbTrack for the tag "thumb" at stored versions up to 0, reading no further bytes.
 */
package com.bitmovin.player.core.download3;

import java.io.DataInputStream;

public final class ThumbTrackDeserializer extends Track2.TrackDeserializer {
    @Override
    public final Track2 deserialize(int version, DataInputStream dataInputStream) {
        return new ThumbTrack();
    }

    public ThumbTrackDeserializer() {
        super("thumb", 0);
    }
}
