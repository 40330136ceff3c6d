// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.metadata.id3;

import com.bitmovin.media3.common.Metadata;

public abstract class Id3Frame implements Metadata.Entry {
    public final String id, x;
    public Id3Frame(String id) { this.id = this.x = id; }
}
