// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.metadata.id3;

public final class CommentFrame extends Id3Frame {
    public final String language; public final String description; public final String text;

    public CommentFrame(String id, String language, String description, String text) {
        super(id);
        this.language = language; this.description = description; this.text = text; 
    }
}
