// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source.chunk;

/** X = the current index; a = chunk start time, c = chunk end time. */
public abstract class BaseMediaChunkIterator implements MediaChunkIterator {
    public final long fromIndex, toIndex;
    public long X;
    public BaseMediaChunkIterator(long fromIndex, long toIndex) { this.fromIndex = fromIndex; this.toIndex = toIndex; this.X = fromIndex - 1; }
    @Override public boolean next() { X++; return X <= toIndex; }
    /** checkInBounds */
    protected final void b() { if (X < fromIndex || X > toIndex) throw new java.util.NoSuchElementException(); }
    public abstract long a();
    public abstract long c();
}
