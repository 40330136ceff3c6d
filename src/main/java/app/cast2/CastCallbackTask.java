package app.cast2;

import ag.c1;
import ag.z0;

import com.bitmovin.player.core.cast.CastSessionManager;
import com.bitmovin.player.core.cast.MediaClientListener;

import oc.e_2;

/**
 * Runnable that detaches (kind 0) or attaches (any other kind) the listeners of the CastSessionManager
 * on the remote media client of the current cast session.
 */
public final class CastCallbackTask implements Runnable {
    public final int kind;
    public final CastSessionManager owner;

    public CastCallbackTask(CastSessionManager castSessionManager, int kind) {
        this.kind = kind;
        this.owner = castSessionManager;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CastSessionManager castSessionManager = this.owner;
        switch (kind) {
            // Undoes the attach branch: playlistListener goes to v() and mediaClientListener is taken out of the client's list i.
            case 0: {
                c1.u(castSessionManager, "this$0");
                // With no session or no client there is nothing to detach.
                e_2 session = castSessionManager.getCastContext().c().c();
                if (session != null) {
                    pc.m_2 client = session.f();
                    if (client != null) {
                        client.v(castSessionManager.playlistListener);
                        z0.n("Must be called from the main thread.");
                        com.bitmovin.player.core.cast.CastSessionManagerCallback listener = castSessionManager.mediaClientListener;
                        // When mediaClientListener is null only playlistListener is detached.
                        if (listener != null) {
                            client.i.remove(listener);
                        }
                    }
                }
                return;
            }
            default: {
                c1.u(castSessionManager, "this$0");
                e_2 session = castSessionManager.getCastContext().c().c();
                if (session != null) {
                    pc.m_2 client = session.f();
                    if (client != null) {
                        // playlistListener is registered with the value 500L, then mediaClientListener is passed to u().
                        client.b(castSessionManager.playlistListener, 500L);
                        client.u(castSessionManager.mediaClientListener);
                    }
                }
                return;
            }
        }
    }
}
