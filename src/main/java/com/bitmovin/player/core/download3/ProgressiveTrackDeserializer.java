/*
 * Rebuilds a ProgressiveTrack for the tag "progressive" at stored versions up to 0, reading no
 * further bytes from the stream.
 */
package com.bitmovin.player.core.download3;

import java.io.DataInputStream;

public final class ProgressiveTrackDeserializer extends Track2.TrackDeserializer {
    @Override
    public final Track2 deserialize(int version, DataInputStream dataInputStream) {
        return new ProgressiveTrack();
    }

    public ProgressiveTrackDeserializer() {
        super("progressive", 0);
    }
}
