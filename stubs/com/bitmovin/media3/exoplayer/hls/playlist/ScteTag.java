// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls.playlist;

/** An SCTE-35 tag of a playlist: a = the tag, b = its time (us), c = its attributes. */
public final class ScteTag {
    public final String a;
    public final long b;
    public final Object c;
    public ScteTag(String tag, long timeUs, Object attributes) { a = tag; b = timeUs; c = attributes; }
}
