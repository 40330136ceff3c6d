/*
 * Converts a media3 Metadata holding ID3 frames or emsg event messages into the player's own
 * Metadata object at time d. The result is paired with a type label of "ID3" or "EMSG", and any
 * other entry type gives null.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.extractor.metadata.emsg.EventMessage;
import com.bitmovin.media3.extractor.metadata.id3.Id3Frame;
import com.bitmovin.player.core.id3.Id3FrameConverter;

import java.util.ArrayList;
import com.bitmovin.media3.common.C;



public abstract class MetadataConverter {
    public static final kotlin.Pair toTimedMetadata(Metadata metadata, double d) {
        Metadata.Entry[] entries = metadata.x;
        // Only the first entry decides the kind, and every entry is then cast to that kind. The
        // array must therefore be non-empty, or the index access fails, and must hold a single
        // kind.
        if (entries[0] instanceof Id3Frame) {
            ArrayList list = new ArrayList<>();
            for (Metadata.Entry entry : entries) {
                list.add(Id3FrameConverter.convert((Id3Frame) entry));
            }
            return new kotlin.Pair(new com.bitmovin.player.api.metadata.Metadata(list, d), "ID3");
        }
        if (entries[0] instanceof EventMessage) {
            ArrayList list = new ArrayList<>();
            for (Metadata.Entry entry : entries) {
                EventMessage message = (EventMessage) entry;
                long duration = message.X;
                // -9223372036854775807L marks an unset duration
                list.add(new com.bitmovin.player.api.metadata.emsg.EventMessage(message.x, message.y,
                        duration == C.TIME_UNSET ? null : Long.valueOf(duration), message.Y, message.Z));
            }
            return new kotlin.Pair(new com.bitmovin.player.api.metadata.Metadata(list, d), "EMSG");
        }
        // A null result tells the caller that the entries are neither ID3 frames nor event
        // messages.
        return null;
    }
}
