/*
 * Factory whose get() builds a new CastReconnector on every call from injected scope provider,
 * store, event emitter and cast context providers, so every call runs the reconnector's
 * constructor wiring again.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import javax.inject.Provider;

public final class PlaybackSourceLoader implements eo.c {
    public final Provider scopeProviderProvider;
    public final Provider storeProvider;
    public final Provider eventEmitterProvider;
    public final Provider castContextProvider;

    public PlaybackSourceLoader(eo.f_2 scopeProviderProvider, eo.f_2 storeProvider, eo.f_2 eventEmitterProvider, eo.f_2 castContextProvider) {
        this.scopeProviderProvider = scopeProviderProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.castContextProvider = castContextProvider;
    }

    @Override
    public final Object get() {
        // Each call yields a separate reconnector; a caller that needs a single instance must keep
        // it and dispose it when finished.
        return new CastReconnector(
                (ScopeProvider) scopeProviderProvider.get(),
                (com.bitmovin.player.core.store.BufferStore) storeProvider.get(),
                (com.bitmovin.player.core.events.EventEmitter2) eventEmitterProvider.get(),
                (oc.b_2) castContextProvider.get());
    }
}
