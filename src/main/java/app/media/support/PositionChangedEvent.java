/*
 * Holds a position change for a listener set. invoke first calls the listener's G0 with the
 * reason, then a1 with the old position, the new position and the reason, in that order.
 */
package app.media.support;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.util.ListenerSet;

public final class PositionChangedEvent implements ListenerSet.Event {
    public final Player.PositionInfo newPosition;
    public final Player.PositionInfo oldPosition;
    public final int reason;

    /**
     * The argument order is reason, then old position, then new position.
     */
    public PositionChangedEvent(int i, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2) {
        this.reason = i;
        this.oldPosition = positionInfo;
        this.newPosition = positionInfo2;
    }

    @Override
    public final void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        int i = com.bitmovin.media3.exoplayer.c.l0;
        listener.G0(this.reason);
        listener.a1(this.oldPosition, this.newPosition, this.reason);
    }
}
