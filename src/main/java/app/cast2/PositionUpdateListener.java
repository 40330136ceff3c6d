package app.cast2;

import ag.c1;

import com.bitmovin.player.core.cast.CastContextExtensions;
import com.bitmovin.player.core.cast.CastSessionManager;
import com.bitmovin.player.core.sources.TimeUnits;
import com.bitmovin.player.event.PrivateCastEvent;

/**
 * Listener that turns a position update into a state update and a PlayerState event.
 */
public final class PositionUpdateListener implements pc.l {
    public final CastSessionManager owner;

    public PositionUpdateListener(CastSessionManager castSessionManager) {
        this.owner = castSessionManager;
    }

    @Override
    public final void a(long position) {
        CastSessionManager castSessionManager = this.owner;
        c1.u(castSessionManager, "this$0");
        // While the manager's disposed flag is set, updates are ignored.
        oc.b_2 castContext = !castSessionManager.disposed ? castSessionManager.getCastContext() : null;
        if (castContext == null) {
            return;
        }
        pc.m_2 client = CastContextExtensions.getRemoteMediaClient(castContext);
        // Without a remote media client the update is dropped.
        if (client == null) return;
        // The converted position must be applied before the event, because the event carries playerState as
        // it stands afterwards.
        castSessionManager.updatePlayerState(client, TimeUnits.millisToSeconds(position), null, null);
        PrivateCastEvent.PlayerState state = new PrivateCastEvent.PlayerState(castSessionManager.playerState);
        castSessionManager.getEventEmitter().dispatchCastEvent(state);
    }
}
