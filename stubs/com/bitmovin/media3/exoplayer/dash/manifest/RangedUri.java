// Stand-in for the media engine's DASH manifest model (com.bitmovin.media3, a fork of androidx.media3; not served): only the members the player uses.
package com.bitmovin.media3.exoplayer.dash.manifest;

/** A byte range of a URL: a = start, b = length (-1 unbounded), c = the reference URL. */
public final class RangedUri {
    public final long a;
    public final long b;
    public final String c;

    public RangedUri(String referenceUri, long start, long length) {
        this.c = referenceUri == null ? "" : referenceUri;
        this.a = start;
        this.b = length;
    }

    @Override
    public String toString() {
        return "RangedUri(" + c + ", " + a + ", " + b + ")";
    }
}
