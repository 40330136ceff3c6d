/*
 * Builds a new ReadingPeriodAnalyticsCollector on every get call, wrapping whatever tracker the
 * provider returns at that moment.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.media3.exoplayer.analytics.ReadingPeriodTracker;

import eo.c;
import eo.f_2;

import javax.inject.Provider;

public final class ReadingPeriodAnalyticsCollectorFactory implements c {
    public final Provider<ReadingPeriodTracker> trackerProvider;

    /**
     * The f_2 argument is stored as a Provider of ReadingPeriodTracker, and no tracker is fetched
     * until get.
     */
    public ReadingPeriodAnalyticsCollectorFactory(f_2 trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        ReadingPeriodTracker tracker = this.trackerProvider.get();
        return new ReadingPeriodAnalyticsCollector(tracker);
    }
}
