/*
 * Ties one source's loading state to this observer. The constructor creates a coroutine scope,
 * builds a flow from the source store's loading state with helper calls, combines it with a
 * SourceStateAction bound to this observer and hands the result to that scope. dispose passes the
 * same scope to another helper, so the scope field links setup and teardown.
 */
package com.bitmovin.player.core.drm3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.store.SourceStore2;

import common.SourceStateAction;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class SourceObserver implements DisposableSource {
    public final ArrayList listeners;
    public final EventEmitterContract eventEmitter;
    public final PlayerEngine exoPlayer;
    public final String sourceId;
    public final CoroutineScope scope;

    public SourceObserver(String sourceId, ScopeProvider scopeProvider, SourceStore2 store, EventEmitterContract eventEmitter, PlayerEngine exoPlayer) {
        this.sourceId = sourceId;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        this.listeners = new ArrayList();
        // The scope is created per observer, and dispose uses this same field.
        this.scope = scopeProvider.createScope(null);
        kotlinx.coroutines.flow.Flow stream = com.bumptech.glide.d.G(store.getSourceState().loadingState.getFlow());
        // The action receives this observer, so it can reach the listeners, emitter, player engine
        // and source id held here.
        com.bumptech.glide.d.S(com.bumptech.glide.d.Y(new SourceStateAction(this, null), stream), this.scope);
    }

    @Override
    public final void dispose() {
        com.bumptech.glide.d.k(this.scope, null);
    }
}
