/*
 * Wraps a DefaultDrmSessionManager, forwarding prepare, setPlayer, getCryptoType and release to it
 * unchanged. It also records each session that acquireSession hands out.
 */
package com.bitmovin.player.core.drm3;

import android.os.Looper;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DefaultDrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.DrmSession;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;

import java.util.ArrayList;

public final class DrmSessionManagerWrapper implements DrmSessionManager {
    public final DefaultDrmSessionManager delegate;
    /**
     * Holds each non-null session returned by acquireSession, in acquisition order.
     */
    public final ArrayList sessions;

    public DrmSessionManagerWrapper(DefaultDrmSessionManager delegate) {
        this.delegate = delegate;
        this.sessions = new ArrayList();
    }

    @Override
    public final void prepare() {
        this.delegate.prepare();
    }

    @Override
    public final void setPlayer(Looper looper, PlayerId playerId) {
        this.delegate.setPlayer(looper, playerId);
    }

    @Override
    public final int getCryptoType(Format format) {
        return this.delegate.getCryptoType(format);
    }

    /**
     * A null session from the delegate is returned without being recorded. Otherwise the same
     * dispatcher is passed to the session's h method before the session is added to the list.
     */
    @Override
    public final DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        DrmSession session = this.delegate.acquireSession(eventDispatcher, format);
        if (session != null) {
            session.h(eventDispatcher);
            this.sessions.add(session);
        } else {
            session = null;
        }
        return session;
    }

    /**
     * Only the delegate is released; the recorded session list is left as it is.
     */
    @Override
    public final void release() {
        this.delegate.release();
    }
}
