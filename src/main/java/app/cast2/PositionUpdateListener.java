package app.cast2;

import ag.c1;

import com.bitmovin.player.core.cast.h_2;
import com.bitmovin.player.core.cast.k_2;
import com.bitmovin.player.core.sources.h0_2;
import com.bitmovin.player.event.PrivateCastEvent;

/**
 * Listener that turns a position update into a state update and a PlayerState event.
 */
public final class PositionUpdateListener implements pc.l {
    public final h_2 owner;

    public PositionUpdateListener(h_2 castSessionManager) {
        this.owner = castSessionManager;
    }

    @Override
    public final void a(long position) {
        h_2 castSessionManager = this.owner;
        c1.u(castSessionManager, "this$0");
        // While the manager's c0 flag is set, updates are ignored.
        oc.b_2 castContext = !castSessionManager.c0 ? castSessionManager.x : null;
        if (castContext == null) {
            return;
        }
        pc.m_2 client = k_2.c(castContext);
        // Without a remote media client the update is dropped.
        if (client == null) return;
        // The converted position must be applied before the event, because the event carries d0 as
        // it stands afterwards.
        h_2.s(castSessionManager, client, h0_2.c(position), null, null, 12);
        PrivateCastEvent.PlayerState state = new PrivateCastEvent.PlayerState(castSessionManager.d0);
        castSessionManager.X.C(state);
    }
}
