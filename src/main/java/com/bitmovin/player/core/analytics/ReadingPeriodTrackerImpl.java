/*
 * Records one media period id per integer index in a hash map and returns it when looked up by the
 * same index.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.media3.exoplayer.analytics.ReadingPeriodTracker;
import com.bitmovin.media3.exoplayer.source.MediaSource;

import java.util.HashMap;

public final class ReadingPeriodTrackerImpl implements ReadingPeriodTracker {
    /**
     * This class never removes entries, so the map holds one entry for each distinct index ever
     * recorded.
     */
    public final HashMap<Integer, MediaSource.MediaPeriodId> periodsByIndex = new HashMap<>();

    @Override
    public void a(int i, MediaSource.MediaPeriodId mediaPeriodId) {
        // A second call with the same index replaces the earlier id, and a null id is stored as
        // given.
        this.periodsByIndex.put(Integer.valueOf(i), mediaPeriodId);
    }

    @Override
    public MediaSource.MediaPeriodId d(int i) {
        // Returns null both for an index that was never recorded and for one recorded with a null
        // id.
        return this.periodsByIndex.get(Integer.valueOf(i));
    }
}
