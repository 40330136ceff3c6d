// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash.manifest;

/** a = start, b = length, c = the reference URI string. */
public final class RangedUri {
    public final long a, b;
    public final String c;
    public RangedUri(String referenceUri, long start, long length) { c = referenceUri == null ? "" : referenceUri; a = start; b = length; }
}
