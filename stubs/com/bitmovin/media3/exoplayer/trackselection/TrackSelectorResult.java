// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.trackselection;

import com.bitmovin.media3.common.Tracks;

/** b = selections (by renderer), d = tracks, e = info. */
public final class TrackSelectorResult {
    public final int a;
    public final ExoTrackSelection[] b;
    public final Tracks d;
    public final Object e;
    public TrackSelectorResult(ExoTrackSelection[] selections, Tracks tracks, Object info) { this.a = selections.length; this.b = selections; this.d = tracks; this.e = info; }
}
