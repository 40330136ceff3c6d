// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.trackselection;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;

/** a = group, b = length, c = tracks, d = formats (in the group's order of tracks), e = type. */
public abstract class BaseTrackSelection implements ExoTrackSelection {
    public final TrackGroup a;
    public final int b;
    public final int[] c;
    public final Format[] d;
    public final int e;
    public BaseTrackSelection(TrackGroup group, int[] tracks) { this(group, tracks, 0); }
    public BaseTrackSelection(TrackGroup group, int[] tracks, int type) {
        this.a = group; this.c = tracks == null ? new int[0] : tracks; this.b = this.c.length; this.e = type;
        this.d = new Format[b];
        for (int i = 0; i < b; i++) d[i] = group.a(this.c[i]);
    }
    @Override public TrackGroup j() { return a; }
    @Override public Format o() { return b == 0 ? null : d[b()]; }
    public Format f(int index) { return d[index]; }
    public int length() { return b; }
    public int h(int index) { return c[index]; }
}
