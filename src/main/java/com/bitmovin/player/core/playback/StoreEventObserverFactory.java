/*
 * Dependency-injection factory that builds a new StoreEventObserver on each get() call. It reads
 * the scope provider, buffer store, event emitter and engine in that order and casts each to its
 * constructor parameter type.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.store.BufferStore;

import javax.inject.Provider;

public final class StoreEventObserverFactory implements eo.c {
    public final Provider scopeProvider;
    public final Provider store;
    public final Provider eventEmitter;
    public final Provider exoPlayer;

    public StoreEventObserverFactory(
            eo.f_2 scopeProvider,
            eo.f_2 store,
            eo.f_2 eventEmitter,
            eo.f_2 exoPlayer) {
        this.scopeProvider = scopeProvider;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
    }

    @Override
    public Object get() {
        // The providers return Object, so each cast throws ClassCastException if a provider is
        // bound to the wrong type.
        Object scopeProvider = this.scopeProvider.get();
        ScopeProvider scopeProvider1;
        scopeProvider1 = (ScopeProvider) scopeProvider;
        Object store = this.store.get();
        BufferStore bufferStore;
        bufferStore = (BufferStore) store;
        Object eventEmitter = this.eventEmitter.get();
        EventEmitter2 eventEmitter1;
        eventEmitter1 = (EventEmitter2) eventEmitter;
        Object exoPlayer = this.exoPlayer.get();
        PlayerEngine playerEngine;
        playerEngine = (PlayerEngine) exoPlayer;
        // Constructing the observer creates a scope and starts the flow hookup at once, so each
        // get() yields an independently running observer.
        return new StoreEventObserver(scopeProvider1,bufferStore,eventEmitter1,playerEngine);
    }
}
