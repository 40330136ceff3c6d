// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash.manifest;

/** a = schemeIdUri, b = value. */
public final class UtcTimingElement {
    public final String a, b;
    public UtcTimingElement(String schemeIdUri, String value) { a = schemeIdUri; b = value; }
}
