/*
 * Pairs a Track2 with an int order, and reads one entry from a stream by choosing a deserializer
 * from the entry's type tag and version.
 */
package com.bitmovin.player.core.download3;

import com.bitmovin.media3.exoplayer.offline.DownloadException;

import java.io.DataInputStream;
import java.io.IOException;

public class TrackEntry {
    public final Track2 track;
    public int order;

    public static TrackEntry read(DataInputStream dataInputStream, Track2.TrackDeserializer... deserializers) throws IOException {
        DataInputStream input = new DataInputStream(dataInputStream);
        int entryVersion = input.readInt();
        int entryOrder = input.readInt();
        // Version 0 entries carry an extra boolean that is read and dropped; TrackStateStore
        // writes version 1, which has none.
        if (entryVersion == 0) {
            input.readBoolean();
        }
        int trackVersion = input.readInt();
        String type = input.readUTF();
        for (Track2.TrackDeserializer trackDeserializer : deserializers) {
            // The first match in argument order wins, and its version must be at least the stored
            // one; with only ThumbTrackDeserializer passed, "thumb" at version 0 matches, but
            // version 1 throws.
            if (type.equals(trackDeserializer.type) && trackDeserializer.version >= trackVersion) {
                return new TrackEntry(trackDeserializer.deserialize(trackVersion, input), entryOrder);
            }
        }
        throw new DownloadException("No deserializer found for:" + type + ", " + trackVersion);
    }

    public TrackEntry(Track2 track, int order) {
        this.track = track;
        this.order = order;
    }
}
