// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.ts;

public final class DefaultTsPayloadReaderFactory {
    public final int flags;
    public DefaultTsPayloadReaderFactory(int flags) { this.flags = flags; }
}
