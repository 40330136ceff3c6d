package app.cast2;

import ag.c1;
import ag.z0;

import com.bitmovin.player.core.k.h$e;
import com.bitmovin.player.core.cast.h_2;

import oc.e_2;

/**
 * Runnable that detaches (kind 0) or attaches (any other kind) the listeners of h_2
 * on the remote media client of the current cast session.
 */
public final class CastCallbackTask implements Runnable {
    public final int kind;
    public final h_2 owner;

    public CastCallbackTask(h_2 castSessionManager, int kind) {
        this.kind = kind;
        this.owner = castSessionManager;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        h_2 castSessionManager = this.owner;
        switch (kind) {
            // Undoes the attach branch: e0 goes to v() and f0 is taken out of the client's list i.
            case 0: {
                c1.u(castSessionManager, "this$0");
                // With no session or no client there is nothing to detach.
                e_2 session = castSessionManager.x.c().c();
                if (session != null) {
                    pc.m_2 client = session.f();
                    if (client != null) {
                        client.v(castSessionManager.e0);
                        z0.n("Must be called from the main thread.");
                        h$e listener = castSessionManager.f0;
                        // When f0 is null only e0 is detached.
                        if (listener != null) {
                            client.i.remove(listener);
                        }
                    }
                }
                return;
            }
            default: {
                c1.u(castSessionManager, "this$0");
                e_2 session = castSessionManager.x.c().c();
                if (session != null) {
                    pc.m_2 client = session.f();
                    if (client != null) {
                        // e0 is registered with the value 500L, then f0 is passed to u().
                        client.b(castSessionManager.e0, 500L);
                        client.u(castSessionManager.f0);
                    }
                }
                return;
            }
        }
    }
}
