// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

/** A progressive source configuration as the fork names it: a = the extractors factory. */
public final class d {
    public final com.bitmovin.media3.extractor.ExtractorsFactory a;
    public d(com.bitmovin.media3.extractor.ExtractorsFactory extractorsFactory) { this.a = extractorsFactory; }
}
