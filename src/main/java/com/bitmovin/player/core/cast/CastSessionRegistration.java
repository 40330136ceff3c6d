/*
 * Registers a CastSessionListener with the context's session manager as soon as it is constructed
 * and removes that same listener in dispose().
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.Disposable;

public final class CastSessionRegistration implements Disposable {
    public final oc.b_2 castContext;
    public final CastSessionListener castSessionManagerListener;

    public CastSessionRegistration(oc.b_2 castContext, CastSessionListener castSessionManagerListener) {
        this.castContext = castContext;
        this.castSessionManagerListener = castSessionManagerListener;
        // The listener is added before the current session is read; if b() holds on a found
        // session the starting handler runs, otherwise if a() holds handleConnected runs with an
        // empty id, else nothing is reported.
        castContext.c().a(castSessionManagerListener);
        // report a session that was already starting or connected before registration
        oc.e_2 currentSession = castContext.c().c();
        if (currentSession != null) {
            if (currentSession.b()) {
                castSessionManagerListener.onSessionStarting(currentSession);
            } else if (currentSession.a()) {
                castSessionManagerListener.handleConnected(currentSession, "");
            }
        }
    }

    @Override
    public final void dispose() {
        this.castContext.c().e(this.castSessionManagerListener);
    }
}
