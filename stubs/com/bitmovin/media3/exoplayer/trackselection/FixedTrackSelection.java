// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.trackselection;

import com.bitmovin.media3.common.TrackGroup;

public final class FixedTrackSelection extends BaseTrackSelection {
    public FixedTrackSelection(TrackGroup group, int track) { super(group, new int[]{track}); }
    @Override public int b() { return 0; }
    @Override public int p() { return 0; }
    @Override public Object getSelectionData() { return null; }
}
