// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.analytics;

import com.bitmovin.media3.exoplayer.source.MediaSource;

/** Which period each renderer reads: a = set, d = get. */
public interface ReadingPeriodTracker {
    void a(int rendererIndex, MediaSource.MediaPeriodId mediaPeriodId);
    MediaSource.MediaPeriodId d(int rendererIndex);
}
