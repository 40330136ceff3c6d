// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

import java.util.Arrays;

/** A group of tracks of one type: x = length, X = id, Y = formats, y = type. */
public final class TrackGroup {
    public final int x, length, y, type;
    public final String X, id;
    public final Format[] Y;
    public TrackGroup(Format... formats) { this("", formats); }
    public TrackGroup(String id, Format... formats) {
        this.X = this.id = id; this.Y = formats; this.x = this.length = formats.length;
        int t = formats.length > 0 ? MimeTypes.i(formats[0].sampleMimeType != null ? formats[0].sampleMimeType : formats[0].containerMimeType) : C.TRACK_TYPE_UNKNOWN;
        this.y = this.type = t;
    }
    public Format a(int index) { return Y[index]; }
    public Format getFormat(int index) { return Y[index]; }
    public int b(Format format) { for (int i = 0; i < Y.length; i++) if (Y[i] == format) return i; return -1; }
    public int indexOf(Format format) { return b(format); }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackGroup)) return false;
        TrackGroup g = (TrackGroup) o;
        return X.equals(g.X) && Arrays.equals(Y, g.Y);
    }
    @Override public int hashCode() { return 31 * X.hashCode() + Arrays.hashCode(Y); }
}
