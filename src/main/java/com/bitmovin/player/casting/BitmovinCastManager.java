package com.bitmovin.player.casting;

import app.cast.CastEventHandler;

import com.bitmovin.player.core.cast.CastSessionListenerBase;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player's cast manager, one per app (its callers: RemoteControlHolderImpl, StartupMarkerTask,
 * CastEventHandler, CastListenerFanOut). It follows the cast context's sessions: castState holds the Cast SDK's cast
 * state (1 no devices, 2 not connected, 3 connecting, 4 connected), a(session) takes a started session (through
 * CastEventHandler), e() ends the current session, g lists the listeners of the player's cast messages.
 */
public final class BitmovinCastManager {
    private static BitmovinCastManager instance;

    public final oc.b_2 castContext;
    public int castState;
    public oc.e_2 session;
    public final CopyOnWriteArrayList g = new CopyOnWriteArrayList();

    private BitmovinCastManager(oc.b_2 castContext) {
        this.castContext = castContext;
        this.castState = castContext == null ? 1 : 2;
        if (castContext != null) {
            castContext.c().a(new CastEventHandler(this));
            castContext.c().a(new CastSessionListenerBase() {
                @Override
                public void r(oc.h_2 session) {
                    castState = 3;
                }

                @Override
                public void y(oc.h_2 session, int error) {
                    ended();
                }

                @Override
                public void i(oc.h_2 session, int error) {
                    ended();
                }
            });
        }
    }

    public static synchronized BitmovinCastManager getInstance() {
        if (instance == null) {
            // The app's cast context (the Cast framework's shared instance; none where casting is not set up).
            instance = new BitmovinCastManager(oc.b_2.g(null));
        }
        return instance;
    }

    public static BitmovinCastManager b() {
        return getInstance();
    }

    /** A cast session started. */
    public void a(oc.e_2 session) {
        this.session = session;
        this.castState = 4;
    }

    /** Stops casting: the current session ends. */
    public void e() {
        if (castContext != null) {
            castContext.c().endSession(0);
        }
    }

    /** Opens the cast device chooser (castVideo). */
    public void showDialog() {
        if (castContext != null) {
            castContext.chooseDevice();
        }
    }

    private void ended() {
        session = null;
        castState = 2;
    }
}
