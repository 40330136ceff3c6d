// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

import java.util.List;

/** A forced choice of tracks in a group: x = group, y = track indices. */
public final class TrackSelectionOverride {
    public final TrackGroup x, mediaTrackGroup;
    public final List<Integer> y, trackIndices;
    public TrackSelectionOverride(TrackGroup group, List<Integer> trackIndices) { this.x = this.mediaTrackGroup = group; this.y = this.trackIndices = trackIndices; }
    public TrackSelectionOverride(TrackGroup group, int trackIndex) { this(group, java.util.Collections.singletonList(trackIndex)); }
}
