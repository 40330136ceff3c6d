/*
 * Marks a progressive track that has no data of its own: writeTo emits track version 0 and the tag
 * "progressive", which TrackEntry.read matches to DESERIALIZER, and compareTo always returns 0.
 */
package com.bitmovin.player.core.download3;

import java.io.DataOutputStream;
import java.io.IOException;

public class ProgressiveTrack implements Track2 {
    public static final ProgressiveTrackDeserializer DESERIALIZER = new ProgressiveTrackDeserializer();

    @Override
    public final int compareTo(Object obj) {
        return 0;
    }

    @Override
    public final void writeTo(DataOutputStream dataOutputStream) throws IOException {
        dataOutputStream.writeInt(0);
        dataOutputStream.writeUTF("progressive");
    }
}
