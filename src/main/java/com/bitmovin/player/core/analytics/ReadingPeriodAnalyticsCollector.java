/*
 * Acts as a media3 analytics collector on the default clock and also serves as a reading-period
 * tracker. Both tracker calls are handed to the tracker given at construction, so period records
 * live in that shared instance. Analytics behaviour is inherited unchanged from
 * DefaultAnalyticsCollector.
 */
package com.bitmovin.player.core.analytics;

import ag.c1;

import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.bitmovin.media3.exoplayer.analytics.ReadingPeriodTracker;
import com.bitmovin.media3.exoplayer.source.MediaSource;

public final class ReadingPeriodAnalyticsCollector extends DefaultAnalyticsCollector implements ReadingPeriodTracker {
    public final ReadingPeriodTracker readingPeriodTracker;

    public ReadingPeriodAnalyticsCollector(ReadingPeriodTracker readingPeriodTracker) {
        super(Clock.DEFAULT);
        c1.u(readingPeriodTracker, "readingPeriodTracker");
        this.readingPeriodTracker = readingPeriodTracker;
    }

    @Override
    public void a(int i, MediaSource.MediaPeriodId mediaPeriodId) {
        // Stores nothing itself: the period for index i is kept by the wrapped tracker.
        this.readingPeriodTracker.a(i, mediaPeriodId);
    }

    @Override
    public MediaSource.MediaPeriodId d(int i) {
        // The result, including any null, comes straight from the wrapped tracker.
        return this.readingPeriodTracker.d(i);
    }
}
