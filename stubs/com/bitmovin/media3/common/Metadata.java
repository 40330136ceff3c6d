// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

import java.util.List;

/** x = entries, y = presentationTimeUs. */
public final class Metadata {
    public final Entry[] x;
    public final long y, presentationTimeUs;
    public Metadata(Entry... entries) { this(C.TIME_UNSET, entries); }
    public Metadata(long presentationTimeUs, Entry... entries) { this.x = entries; this.y = this.presentationTimeUs = presentationTimeUs; }
    public Metadata(List<? extends Entry> entries) { this(entries.toArray(new Entry[0])); }
    public int length() { return x.length; }
    public Entry get(int i) { return x[i]; }
    public Metadata copyWithPresentationTimeUs(long presentationTimeUs) { return presentationTimeUs == this.presentationTimeUs ? this : new Metadata(presentationTimeUs, x); }
    @Override public boolean equals(Object o) { return o instanceof Metadata && java.util.Arrays.equals(x, ((Metadata) o).x) && presentationTimeUs == ((Metadata) o).presentationTimeUs; }
    @Override public int hashCode() { return 31 * java.util.Arrays.hashCode(x) + Long.hashCode(presentationTimeUs); }
    /**
     * Entry declares no methods in this stub, unlike media3's Metadata.Entry, whose default
     * methods return null wrapped format and bytes.
     */
    public interface Entry {}
}
