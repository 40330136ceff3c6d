/*
 * Defines a track that writes itself to a data stream. TrackDeserializer pairs a type tag with the
 * highest version it reads, and TrackEntry.read uses both to pick one and rebuild the track.
 */
package com.bitmovin.player.core.download3;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface Track2 extends Comparable {
    void writeTo(DataOutputStream dataOutputStream) throws IOException;

    static abstract class TrackDeserializer {
        public final String type;
        public final int version;

        public TrackDeserializer(String type, int version) {
            this.type = type;
            this.version = version;
        }

        public abstract Track2 deserialize(int version, DataInputStream dataInputStream) throws IOException;
    }
}
