package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CastSession extends pc.c implements ConversationViewModel {
    public final pc.d queueManager;
    public final ScopeProvider scopeProvider;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlinx.coroutines.channels.Channel<Integer> signal;

    public CastSession(pc.d queueManager, ScopeProvider scopeProvider) {
        this.queueManager = queueManager;
        this.scopeProvider = scopeProvider;
        this.scope = scopeProvider.createScope("MediaQueueWrapper");
        // Capacity 0 with SUSPEND makes a rendezvous channel: a send waits until a receiver takes
        // the value, so nothing is buffered.
        this.signal = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        ag.z0.n("Must be called from the main thread.");
        // This registration must be paired with close, which removes the instance from the same
        // collection.
        queueManager.n.add(this);
    }

    @Override
    public final void I(int[] ids) {
        app.cast2.TrackCoroutine coroutine = new app.cast2.TrackCoroutine(ids, this);
        com.facebook.react.uimanager.d0_2.E(this.scope, null, null, coroutine, 3);
    }

    @Override
    public final void J() {
    }

    @Override
    public final void M() {
    }

    @Override
    public final Object fetchItemAt(int i, kotlin.coroutines.Continuation suspendIterationState) {
        CoroutineDispatcher ioDispatcher = this.scopeProvider.getDispatchers().getIo();
        app.cast2.RouteSelector routeSelector = new app.cast2.RouteSelector(this, i);
        // A new selector is built for every call; the index is passed through unchecked, and the
        // caller's continuation is handed on so the call can suspend.
        return com.facebook.react.uimanager.d0_2.S(routeSelector, ioDispatcher, suspendIterationState);
    }

    @Override
    public final void close() {
        pc.d castQueueManager = this.queueManager;
        ag.z0.n("Must be called from the main thread.");
        castQueueManager.n.remove(this);
        // Closed after unregistering, so the manager no longer holds this instance once the
        // channel is shut.
        this.signal.close(null);
        com.bumptech.glide.d.k(this.scope, null);
    }

    public final int getQueueSize() {
        pc.d castQueueManager = this.queueManager;
        ag.z0.n("Must be called from the main thread.");
        // Read directly from the manager's d collection on every call, so it reflects the
        // manager's current state and nothing cached here.
        return castQueueManager.d.size();
    }

    @Override
    public final void r() {
    }

    @Override
    public final void t() {
    }

    /**
     * Left empty, so ids arriving through u are ignored, unlike those passed to I.
     */
    @Override
    public final void u(int[] ids) {
    }
}
