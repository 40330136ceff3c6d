// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor;

import com.bitmovin.media3.common.util.ParsableByteArray;

public interface TrackOutput {
    void format(com.bitmovin.media3.common.Format format);
    /** sampleData(length, data) */
    default void a(int length, ParsableByteArray data) {}
    /** sampleMetadata(timeUs, flags, size, offset, cryptoData) */
    default void b(long timeUs, int flags, int size, int offset, Object cryptoData) {}
}
