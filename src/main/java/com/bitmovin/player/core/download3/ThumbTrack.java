/*
 * Marks a thumb track that has no data of its own: writeTo emits track version 0 and the tag
 * "thumb", which TrackEntry.read matches to DESERIALIZER, and compareTo always returns 0.
 */
package com.bitmovin.player.core.download3;

import java.io.DataOutputStream;
import java.io.IOException;

public class ThumbTrack implements Track2 {
    public static final ThumbTrackDeserializer DESERIALIZER = new ThumbTrackDeserializer();

    @Override
    public final int compareTo(Object obj) {
        return 0;
    }

    @Override
    public final void writeTo(DataOutputStream dataOutputStream) throws IOException {
        dataOutputStream.writeInt(0);
        dataOutputStream.writeUTF("thumb");
    }
}
