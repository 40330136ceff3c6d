// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.analytics;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.source.MediaSource;

public class DefaultAnalyticsCollector implements AnalyticsCollector {
    public final Clock clock;
    public final ListenerSet<AnalyticsListener> listeners = new ListenerSet<>();
    /** The latest event time of each event. */
    public final android.util.SparseArray<AnalyticsListener.EventTime> Z = new android.util.SparseArray<>();
    public DefaultAnalyticsCollector(Clock clock) { this.clock = clock; }
    /** The timeline each media period belongs to (the engine fills it when it creates a period). */
    public final TimelineHolder timelineHolder = new TimelineHolder();
    public static final class TimelineHolder {
        public final java.util.Map<MediaSource.MediaPeriodId, Timeline> timelines = new java.util.concurrent.ConcurrentHashMap<>();
    }
    @Override public void e1(AnalyticsListener listener) { listeners.add(listener); }
    @Override public void U0(AnalyticsListener listener) { listeners.remove(listener); }
    public void sendEvent(ListenerSet.Event<AnalyticsListener> event) { listeners.sendEvent(event); }
    public AnalyticsListener.EventTime eventTime(Timeline timeline, int windowIndex, MediaSource.MediaPeriodId id, long positionMs, long bufferedMs) {
        return new AnalyticsListener.EventTime(clock.elapsedRealtime(), timeline, windowIndex, id, positionMs, timeline, windowIndex, id, positionMs, bufferedMs);
    }
}
