// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.trackselection;

import com.bitmovin.media3.common.TrackGroup;

/** A video track's selection info (the fork's short name). */
public final class d {
    public final int rendererIndex, trackIndex, formatSupport, mixedMimeTypeSupport, roleScore;
    public final TrackGroup group;
    public final DefaultTrackSelector.Parameters parameters;
    public final boolean suitableForViewport;
    public d(int rendererIndex, TrackGroup group, int trackIndex, DefaultTrackSelector.Parameters parameters, int formatSupport, int mixedMimeTypeSupport, boolean suitableForViewport, int roleScore) {
        this.rendererIndex = rendererIndex; this.group = group; this.trackIndex = trackIndex; this.parameters = parameters; this.formatSupport = formatSupport; this.mixedMimeTypeSupport = mixedMimeTypeSupport; this.suitableForViewport = suitableForViewport; this.roleScore = roleScore;
    }
}
