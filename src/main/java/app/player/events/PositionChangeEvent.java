/*
 * Holds one deferred AnalyticsListener.T callback for a position change. It stores the reason
 * code, the old and new PositionInfo and the EventTime, and invoke passes them in that order after
 * casting the listener.
 */
package app.player.events;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;

public final class PositionChangeEvent implements ListenerSet.Event {

    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;
    public final AnalyticsListener.EventTime eventTime;

    public PositionChangeEvent(int i, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
        this.reason = i;
        this.oldPosition = positionInfo;
        this.newPosition = positionInfo2;
    }

    @Override // com.bitmovin.media3.common.util.ListenerSet.Event
    public final void invoke(Object analyticsListener) {
        AnalyticsListener analyticsListener2 = (AnalyticsListener) analyticsListener;
        // Calling getClass makes a null listener throw NullPointerException before T is reached.
        analyticsListener2.getClass();
        int i = this.reason;
        Player.PositionInfo positionInfo = this.oldPosition;
        Player.PositionInfo positionInfo2 = this.newPosition;
        analyticsListener2.T(i, positionInfo, positionInfo2, this.eventTime);
    }
}
