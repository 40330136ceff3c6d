/*
 * Holds a deferred AnalyticsListener callback that carries an EventTime, a boolean and an int. The
 * constructor takes eventType last.
 */
package app.player.events;

import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;

public final class ValueEvent implements ListenerSet.Event {

    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    public final int count;

    public ValueEvent(AnalyticsListener.EventTime eventTime, boolean z, int i, int i4) {
        this.eventType = i4;
        this.eventTime = eventTime;
        this.flag = z;
        this.count = i;
    }

    @Override // com.bitmovin.media3.common.util.ListenerSet.Event
    public final void invoke(Object analyticsListener) {
        int i = this.eventType;
        boolean z = this.flag;
        int i4 = this.count;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        // Only eventType 0 makes a callback, calling B with count first, then eventTime and flag.
        // Type 1 and every other value only cast the listener and call getClass.
        switch (i) {
            case 0:
                ((AnalyticsListener) analyticsListener).B(i4, eventTime, z);
                break;
            case 1:
                ((AnalyticsListener) analyticsListener).getClass();
                break;
            default:
                ((AnalyticsListener) analyticsListener).getClass();
                break;
        }
    }
}
