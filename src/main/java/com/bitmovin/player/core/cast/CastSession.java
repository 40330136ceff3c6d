package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import fp.t1_2;

/**
 * Registers itself on the queue manager when constructed and unregisters in close(), so each
 * instance must be closed.
 */
public final class CastSession extends pc.c implements ConversationViewModel {
    public final pc.d queueManager;
    public final ScopeProvider scopeProvider;
    public final fp.a0_2 scope;
    public final hp.g_2 signal;

    public CastSession(pc.d queueManager, ScopeProvider scopeProvider) {
        this.queueManager = queueManager;
        this.scopeProvider = scopeProvider;
        this.scope = scopeProvider.createScope("MediaQueueWrapper");
        this.signal = ag.z0.a(0, null, 7);
        // Registration touches the queue manager, so construction must happen on the main thread.
        ag.z0.n("Must be called from the main thread.");
        queueManager.n.add(this);
    }

    @Override
    public final void I(int[] ids) {
        // Each call launches its own coroutine in this scope, and close() cancels any still
        // running.
        app.cast2.TrackCoroutine coroutine = new app.cast2.TrackCoroutine(ids, this, null);
        com.facebook.react.uimanager.d0_2.E(this.scope, null, null, coroutine, 3);
    }

    @Override
    public final void J() {
    }

    @Override
    public final void M() {
    }

    @Override
    public final Object fetchItemAt(int i, app.cast2.SuspendIterationState suspendIterationState) {
        // The item lookup runs on the IO dispatcher and suspends the caller until it finishes.
        t1_2 ioDispatcher = this.scopeProvider.getDispatchers().io;
        app.cast2.RouteSelector routeSelector = new app.cast2.RouteSelector(this, i, null);
        return com.facebook.react.uimanager.d0_2.S(routeSelector, ioDispatcher, suspendIterationState);
    }

    @Override
    public final void close() {
        pc.d castQueueManager = this.queueManager;
        ag.z0.n("Must be called from the main thread.");
        // Unregister first so no new I() calls launch work, then close the signal and cancel the
        // scope.
        castQueueManager.n.remove(this);
        this.signal.o(null);
        com.bumptech.glide.d.k(this.scope, null);
    }

    public final int getQueueSize() {
        pc.d castQueueManager = this.queueManager;
        ag.z0.n("Must be called from the main thread.");
        return castQueueManager.d.size();
    }

    @Override
    public final void r() {
    }

    @Override
    public final void t() {
    }

    @Override
    public final void u(int[] ids) {
    }
}
