// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.TrackGroup;
import java.util.Arrays;

/** x = length; a = get. */
public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray(), y = EMPTY;
    public final int x, length;
    private final TrackGroup[] groups;
    public TrackGroupArray(TrackGroup... groups) { this.groups = groups; this.x = this.length = groups.length; }
    public TrackGroup a(int i) { return groups[i]; }
    public TrackGroup get(int i) { return groups[i]; }
    public int b(TrackGroup g) { for (int i = 0; i < groups.length; i++) if (groups[i] == g) return i; return -1; }
    public int indexOf(TrackGroup g) { return b(g); }
    public boolean isEmpty() { return length == 0; }
    @Override public boolean equals(Object o) { return o instanceof TrackGroupArray && Arrays.equals(groups, ((TrackGroupArray) o).groups); }
    @Override public int hashCode() { return Arrays.hashCode(groups); }
}
