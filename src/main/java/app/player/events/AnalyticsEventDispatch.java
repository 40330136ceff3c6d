/*
 * Holds one deferred AnalyticsListener callback that carries only an EventTime. The ListenerSet
 * calls invoke once per listener, and eventType picks the method: 1, 2 and 3 map to K, H and c.
 * Every value other than 0 through 4, negatives included, maps to k.
 */
package app.player.events;

import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatch implements ListenerSet.Event {

    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventDispatch(int i, AnalyticsListener.EventTime eventTime) {
        this.eventType = i;
        this.eventTime = eventTime;
    }

    @Override // com.bitmovin.media3.common.util.ListenerSet.Event
    public final void invoke(Object analyticsListener) {
        int i = this.eventType;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        // Types 0 and 4 only cast the listener and call getClass. A listener of the wrong type
        // still throws ClassCastException and a null one throws NullPointerException, but no
        // callback is made.
        switch (i) {
            case 0:
                ((AnalyticsListener) analyticsListener).getClass();
                break;
            case 1:
                ((AnalyticsListener) analyticsListener).K(eventTime);
                break;
            case 2:
                ((AnalyticsListener) analyticsListener).H(eventTime);
                break;
            case 3:
                ((AnalyticsListener) analyticsListener).c(eventTime);
                break;
            case 4:
                ((AnalyticsListener) analyticsListener).getClass();
                break;
            default:
                ((AnalyticsListener) analyticsListener).k(eventTime);
                break;
        }
    }
}
