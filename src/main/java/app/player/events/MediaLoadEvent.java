/*
 * Holds one deferred AnalyticsListener callback that carries an EventTime and MediaLoadData.
 * invoke calls U when eventType is 0 and q for any other value, and returns right after that
 * single call.
 */
package app.player.events;

import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.source.MediaLoadData;

public final class MediaLoadEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData loadData;

    /**
     * eventType comes last in the constructor, and any int other than 0, such as 1 or 5, behaves
     * the same.
     */
    public MediaLoadEvent(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.loadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object analyticsListener) {
        int i = this.eventType;
        MediaLoadData mediaLoadData = this.loadData;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        switch (i) {
            case 0:
                ((AnalyticsListener) analyticsListener).U(eventTime, mediaLoadData);
                return;
            default:
                ((AnalyticsListener) analyticsListener).q(eventTime, mediaLoadData);
                return;
        }
    }
}
