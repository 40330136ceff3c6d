/*
 * Abstract adapter for the oc.j_2 session listener. Five callbacks cast the session to oc.e_2 and
 * forward to overridable onSession hooks, while C, m and w are final and forward nothing.
 * Subclasses override only the hooks they need.
 */
package com.bitmovin.player.core.cast;

public abstract class CastSessionAdapter implements oc.j_2 {
    public void onSessionStarted(oc.e_2 castSession) {
        ag.c1.u(castSession, "castSession");
    }

    public void onSessionEnded(oc.e_2 castSession) {
        ag.c1.u(castSession, "castSession");
    }

    public void onSessionSuspended(oc.e_2 castSession, int i4) {
        ag.c1.u(castSession, "castSession");
    }

    public void onSessionStartFailed(oc.e_2 castSession, int i4) {
        ag.c1.u(castSession, "castSession");
    }

    public void onSessionEndFailed(oc.e_2 castSession, int i4) {
        ag.c1.u(castSession, "castSession");
    }

    /**
     * Final, so subclasses cannot react here; a session that is not an oc.e_2 fails with
     * ClassCastException.
     */
    @Override
    public final void C(oc.h_2 session, int i4) {
        ag.c1.u((oc.e_2) session, "castSession");
    }

    @Override
    public void I(oc.h_2 session) {
        // The cast happens before the hook runs, so a session of another type fails here and never
        // reaches onSessionStarted.
        onSessionStarted((oc.e_2) session);
    }

    @Override
    public final void m(oc.h_2 session, boolean z) {
        ag.c1.u((oc.e_2) session, "castSession");
    }

    /**
     * q maps to the end-failed hook, and i (below) maps to the start-failed hook.
     */
    @Override
    public void q(oc.h_2 session, int i4) {
        onSessionEndFailed((oc.e_2) session, i4);
    }

    @Override
    public void r(oc.h_2 session) {
        onSessionEnded((oc.e_2) session);
    }

    @Override
    public final void w(oc.h_2 session, String str) {
        ag.c1.u((oc.e_2) session, "castSession");
        ag.c1.u(str, "sessionId");
    }

    @Override
    public void y(oc.h_2 session, int i4) {
        onSessionSuspended((oc.e_2) session, i4);
    }

    @Override
    public void i(oc.h_2 session, int i4) {
        onSessionStartFailed((oc.e_2) session, i4);
    }
}
