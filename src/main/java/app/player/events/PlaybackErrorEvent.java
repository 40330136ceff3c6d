/*
 * Holds a deferred AnalyticsListener callback for a PlaybackException. With eventType 0, invoke
 * only casts the listener and calls getClass, so no callback is made. Any other value calls L with
 * the EventTime and the error.
 */
package app.player.events;

import com.bitmovin.media3.common.PlaybackException;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;

public final class PlaybackErrorEvent implements ListenerSet.Event {

    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    /**
     * The error is stored as given; nothing here checks it for null.
     */
    public PlaybackErrorEvent(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.error = playbackException;
    }

    @Override // com.bitmovin.media3.common.util.ListenerSet.Event
    public final void invoke(Object analyticsListener) {
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) analyticsListener).getClass();
                break;
            default:
                ((AnalyticsListener) analyticsListener).L(this.eventTime, this.error);
                break;
        }
    }
}
