package com.bitmovin.player.core.cast;

/**
 * The cast session listener's base: the Cast SDK's session callbacks (oc.j_2) with the named session handlers that
 * CastSessionListener implements; the callbacks it does not override (resuming,
 * resumed, suspended) do nothing.
 */
public abstract class CastSessionCallbacks implements oc.j_2 {
    public abstract void onSessionStarting(oc.e_2 castSession);

    public abstract void onSessionStartFailed(oc.e_2 castSession, int errorCode);

    public abstract void onSessionEnding(oc.e_2 castSession);

    public abstract void onSessionEnded(oc.e_2 castSession, int errorCode);

    public abstract void onSessionResumeFailed(oc.e_2 castSession, int errorCode);

    @Override
    public void w(oc.h_2 session, String sessionId) {
    }

    @Override
    public void m(oc.h_2 session, boolean wasSuspended) {
    }

    @Override
    public void C(oc.h_2 session, int reason) {
    }
}
