package app.cast2;

import ag.c1;

import sq.i_2;

/**
 * Result callback that calls r() on the remote media client when enabled, q() otherwise.
 */
public final class PlaybackToggleCallback implements i_2.Callback {
    public final boolean enabled;
    public final pc.m_2 session;

    public PlaybackToggleCallback(pc.m_2 remoteMediaClient, boolean enabled) {
        this.enabled = enabled;
        this.session = remoteMediaClient;
    }

    @Override
    public final void a(i_2 result) {
        // The result is only passed to c1.u; the branch depends on enabled alone.
        c1.u(result, "it");
        if (this.enabled) {
            this.session.r();
        } else {
            this.session.q();
        }
    }
}
