// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.trackselection;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.source.MediaSource;

/** An audio track's selection info (the fork's short name). */
public final class c {
    public final MediaSource.MediaPeriodId periodId;
    public final TrackGroup trackGroup;
    public final int trackIndex, formatSupport;
    public final DefaultTrackSelector.Parameters parameters;
    public final String preferredLanguage;
    public int rendererIndex;

    public c(int rendererIndex, TrackGroup group, int trackIndex, DefaultTrackSelector.Parameters parameters, int formatSupport, String preferredLanguage) {
        this((MediaSource.MediaPeriodId) null, group, trackIndex, parameters, formatSupport, preferredLanguage);
        this.rendererIndex = rendererIndex;
    }

    public c(MediaSource.MediaPeriodId periodId, TrackGroup group, int trackIndex, DefaultTrackSelector.Parameters parameters, int formatSupport, String preferredLanguage) {
        this.periodId = periodId; this.trackGroup = group; this.trackIndex = trackIndex; this.parameters = parameters; this.formatSupport = formatSupport; this.preferredLanguage = preferredLanguage;
    }
}
