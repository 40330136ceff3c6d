// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

import java.util.Collections;
import java.util.List;

/** The current tracks: x = groups. */
public final class Tracks {
    public static final Tracks y = new Tracks(Collections.<Group>emptyList()), EMPTY = y;
    public final List<Group> x;
    public Tracks(List<Group> groups) { this.x = Collections.unmodifiableList(groups); }
    public List<Group> getGroups() { return x; }
    public boolean isEmpty() { return x.isEmpty(); }

    /** x = length, y = mediaTrackGroup, Y = trackSupport, Z = trackSelected. */
    public static final class Group {
        public final int x, length;
        public final TrackGroup y, mediaTrackGroup;
        public final int[] Y;
        public final boolean[] Z;
        public final boolean X;
        public Group(TrackGroup group, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this.x = this.length = group.length; this.y = this.mediaTrackGroup = group; this.X = adaptiveSupported; this.Y = trackSupport; this.Z = trackSelected;
        }
        public Format a(int i) { return y.Y[i]; }
        public Format getTrackFormat(int i) { return a(i); }
        public int getType() { return y.type; }
        public int b() { return y.type; }
        /** Whether some track of the group is selected. */
        public boolean d() { for (boolean s : Z) if (s) return true; return false; }
        public boolean isSelected() { return d(); }
        public boolean e(int i) { return Z[i]; }
        public boolean isTrackSelected(int i) { return Z[i]; }
    }
}
