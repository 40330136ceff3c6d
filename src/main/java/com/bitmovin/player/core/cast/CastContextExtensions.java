/*
 * Static helpers that walk from a cast context provider to its current session, that session's
 * remote media client, and the client's queue manager, and return null when a link in that chain
 * is missing.
 */
package com.bitmovin.player.core.cast;

public abstract class CastContextExtensions {
    // the current session, only while it is connected
    public static final oc.e_2 getCurrentSession(oc.b_2 castContextProvider) {
        oc.e_2 currentSession = castContextProvider.c().c();
        return currentSession == null || !currentSession.a() ? null : currentSession;
    }

    public static final pc.d getQueueManager(oc.b_2 castContextProvider) {
        // Goes through getRemoteMediaClient, so unlike getCurrentSession it does not require the
        // session to pass the a() check.
        pc.m_2 remoteMediaClient = getRemoteMediaClient(castContextProvider);
        if (remoteMediaClient == null) {
            return null;
        }
        pc.d castQueueManager;
        // The queue manager field e is read while holding the client's own lock object a.
        synchronized (remoteMediaClient.a) {
            ag.z0.n("Must be called from the main thread.");
            castQueueManager = remoteMediaClient.e;
        }
        return castQueueManager;
    }

    public static final pc.m_2 getRemoteMediaClient(oc.b_2 castContextProvider) {
        oc.e_2 currentSession = castContextProvider.c().c();
        if (currentSession == null) {
            return null;
        }
        return currentSession.f();
    }
}
