/*
 * Holds a deferred AnalyticsListener callback that carries an EventTime, an int and a long. The
 * two constructors differ only in argument order, and that order also fixes eventType.
 */
package app.player.events;

import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;

public final class TimedEvent implements ListenerSet.Event {

    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;
    public final long durationMs;

    /**
     * The (int, long) form sets eventType 1, so invoke calls Z with eventTime, index and
     * durationMs.
     */
    public TimedEvent(AnalyticsListener.EventTime eventTime, int i, long j) {
        this.eventType = 1;
        this.eventTime = eventTime;
        this.index = i;
        this.durationMs = j;
    }

    @Override // com.bitmovin.media3.common.util.ListenerSet.Event
    public final void invoke(Object analyticsListener) {
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) analyticsListener).getClass();
                break;
            default:
                ((AnalyticsListener) analyticsListener).Z(this.eventTime, this.index, this.durationMs);
                break;
        }
    }

    /**
     * The (long, int) form sets eventType 0. Its invoke only calls getClass on the listener, so
     * the stored values are not passed on.
     */
    public TimedEvent(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.eventType = 0;
        this.eventTime = eventTime;
        this.durationMs = j;
        this.index = i;
    }
}
