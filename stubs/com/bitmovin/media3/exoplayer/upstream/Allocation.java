// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.upstream;

public final class Allocation {
    public final byte[] data;
    public final int offset;
    public Allocation(byte[] data, int offset) { this.data = data; this.offset = offset; }
}
