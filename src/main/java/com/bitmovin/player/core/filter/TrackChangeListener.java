/*
 * Declares a callback receiving the media3 Tracks reported for a given combined period id.
 */
package com.bitmovin.player.core.filter;

import com.bitmovin.media3.common.Tracks;
import com.bitmovin.player.core.source.CombinedPeriodId;

public interface TrackChangeListener {
    void onTracksChanged(CombinedPeriodId combinedPeriodId, Tracks tracks);
}
