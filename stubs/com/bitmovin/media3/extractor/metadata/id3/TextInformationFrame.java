// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.metadata.id3;

public final class TextInformationFrame extends Id3Frame {
    public final String description; public final String value;

    public TextInformationFrame(String id, String description, String value) {
        super(id);
        this.description = description; this.value = value; 
    }
}
