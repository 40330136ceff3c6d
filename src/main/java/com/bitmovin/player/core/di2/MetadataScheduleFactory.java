/*
 * Combines the three PlayerEventSinks from its providers into one CompositeCueSink each time get()
 * runs. The sinks are fetched one after another and placed in an array, and the array goes through
 * zf.j_2.H before it reaches the composite.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.sources.CompositeCueSink;
import com.bitmovin.player.core.sources.PlayerEventSink;

import javax.inject.Provider;

public final class MetadataScheduleFactory implements eo.c {
    public final Provider scteScheduleProvider;
    public final Provider dateRangeScheduleProvider;
    public final Provider eventStreamScheduleProvider;

    public MetadataScheduleFactory(
            eo.f_2 scteScheduleProvider,
            eo.f_2 dateRangeScheduleProvider,
            eo.f_2 eventStreamScheduleProvider
    ) {
        this.scteScheduleProvider = scteScheduleProvider;
        this.dateRangeScheduleProvider = dateRangeScheduleProvider;
        this.eventStreamScheduleProvider = eventStreamScheduleProvider;
    }

    @Override
    public final Object get() {
        PlayerEventSink scteSchedule = (PlayerEventSink) scteScheduleProvider.get();
        PlayerEventSink dateRangeSchedule = (PlayerEventSink) dateRangeScheduleProvider.get();
        PlayerEventSink eventStreamSchedule = (PlayerEventSink) eventStreamScheduleProvider.get();

        // The array literal fixes the sink order as scte, then date range, then event stream; that
        // order is what zf.j_2.H receives.
        return new CompositeCueSink(zf.j_2.H(
                new PlayerEventSink[]{scteSchedule, dateRangeSchedule, eventStreamSchedule}
        ));
    }
}
