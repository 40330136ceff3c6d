/*
 * Runnable that acts on the current cast session's remote media client, choosing its action from
 * the mode given at construction. The session is looked up each time run executes, so the one
 * current at that moment is used rather than the one present at construction.
 */
package player.handlers;

import ag.c1;

import com.bitmovin.player.core.playback.y0_2;

/**
 * Mode 0 calls q() (pause) on the remote media client only if m() (paused) is false. Any other mode
 * calls r() (play) only if n() (playing) is false.
 */
public final class PlaybackToggleTask implements Runnable {
    public final int mode;
    public final y0_2 player;

    public PlaybackToggleTask(y0_2 castPlayer, int i) {
        this.mode = i;
        this.player = castPlayer;
    }

    @Override
    public final void run() {
        int i = this.mode;
        y0_2 castPlayer = this.player;
        switch (i) {
            case 0:
                c1.u(castPlayer, "this$0");
                // No session or no remote media client makes run return without doing anything.
                oc.e_2 session = com.bitmovin.player.core.cast.CastContextExtensions.getCurrentSession(castPlayer.Y);
                if (session != null) {
                    pc.m_2 remoteMediaClient = session.f();
                    if (remoteMediaClient != null && !remoteMediaClient.m()) {
                        remoteMediaClient.q();
                        return;
                    }
                    return;
                }
                return;
            default:
                c1.u(castPlayer, "this$0");
                oc.e_2 session2 = com.bitmovin.player.core.cast.CastContextExtensions.getCurrentSession(castPlayer.Y);
                if (session2 != null) {
                    pc.m_2 remoteMediaClient2 = session2.f();
                    // The state check comes first, so a client that already reports n() true is
                    // left alone and r() is not repeated.
                    if (remoteMediaClient2 != null && !remoteMediaClient2.n()) {
                        remoteMediaClient2.r();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
