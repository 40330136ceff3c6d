/*
 * Checks MetadataConverter.toTimedMetadata on media3 Metadata. ID3 frames come back as a pair: the
 * API Metadata stamped with the given start time, and the type "ID3". Known frame kinds map to
 * their API frames. Other ID3 frames become BinaryFrame. A non-ID3 entry gives null.
 */
package com.bitmovin.player.core.metadata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.extractor.metadata.id3.PrivFrame;
import com.bitmovin.media3.extractor.metadata.id3.TextInformationFrame;
import com.bitmovin.player.api.metadata.id3.BinaryFrame;

import java.util.List;

import kotlin.Pair;

import org.junit.Test;

public class MetadataConverterTest {

    @Test
    public void id3FramesBecomeTheApiFramesAtTheGivenTimeAndOtherKindsAreNotConverted() {
        // A raw Pair, so each side is cast where it is read.
        Pair converted = MetadataConverter.toTimedMetadata(new Metadata(
                new TextInformationFrame("TXXX", "note", "chapter 2"),
                new PrivFrame("PRIV", "com.example", new byte[] {1, 2})), 12.5);

        com.bitmovin.player.api.metadata.Metadata metadata = (com.bitmovin.player.api.metadata.Metadata) converted.getFirst();
        // The second element of the pair names the metadata type.
        assertEquals("ID3", converted.getSecond());
        assertEquals(12.5, metadata.startTime, 0.0);
        // The text frame is compared by equality with the API frame built from the same id,
        // description and value.
        assertEquals(new com.bitmovin.player.api.metadata.id3.TextInformationFrame("TXXX", "note", "chapter 2"), metadata.entries.get(0));
        // The private data bytes are compared by content.
        assertArrayEquals(new byte[] {1, 2}, ((com.bitmovin.player.api.metadata.id3.PrivFrame) metadata.entries.get(1)).privateData);

        // A frame kind without its own API frame is kept as a binary frame.
        Pair other = MetadataConverter.toTimedMetadata(new Metadata(new com.bitmovin.media3.extractor.metadata.id3.Id3Frame("GEOB") { }), 0.0);
        // An anonymous Id3Frame subclass with id GEOB comes back as a BinaryFrame that keeps the
        // id.
        assertEquals("GEOB", ((BinaryFrame) ((com.bitmovin.player.api.metadata.Metadata) other.getFirst()).entries.get(0)).id);

        // An entry that is no ID3 frame gives null rather than an empty Metadata.
        assertNull(MetadataConverter.toTimedMetadata(new Metadata(new Metadata.Entry() { }), 0.0));
    }
}
