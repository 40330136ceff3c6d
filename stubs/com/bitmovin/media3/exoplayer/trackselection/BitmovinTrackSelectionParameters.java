// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.trackselection;

public final class BitmovinTrackSelectionParameters {
    /** The source id whose preferred tracks the selector looks up. */
    public String b;
}
