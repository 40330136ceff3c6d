/*
 * Callback that receives the array of track selections made for one period together with that
 * period's id.
 */
package com.bitmovin.player.core.filter;

import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.player.core.source.CombinedPeriodId;

public interface TrackSelectionListener {
    void onTrackSelectionsChanged(ExoTrackSelection[] exoTrackSelectionArr, CombinedPeriodId combinedPeriodId);
}
