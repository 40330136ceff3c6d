// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.metadata;

/** c0 = timeUs; data = the sample bytes. */
public final class MetadataInputBuffer {
    public long c0, timeUs;
    public java.nio.ByteBuffer data;
}
