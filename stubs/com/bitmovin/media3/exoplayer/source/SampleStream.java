// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

public interface SampleStream {
    boolean isReady();
    /** The stream's one whole sample (a side-loaded subtitle file), or null when it has none to give. */
    default byte[] sample() { return null; }
}
