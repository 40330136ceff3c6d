// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.metadata.id3;

public final class PrivFrame extends Id3Frame {
    public final String owner; public final byte[] privateData;

    public PrivFrame(String id, String owner, byte[] privateData) {
        super(id);
        this.owner = owner; this.privateData = privateData; 
    }
}
