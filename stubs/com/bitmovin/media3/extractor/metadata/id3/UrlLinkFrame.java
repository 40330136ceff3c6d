// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.metadata.id3;

public final class UrlLinkFrame extends Id3Frame {
    public final String description; public final String url;

    public UrlLinkFrame(String id, String description, String url) {
        super(id);
        this.description = description; this.url = url; 
    }
}
