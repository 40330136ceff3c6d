/*
 * Dependency-injection factory that builds a fresh LatencySynchronizer on every get() call from
 * providers of the scope provider, player store, player config and event emitter.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.store.PlayerStore2;

import eo.c;
import eo.d;
import eo.f_2;

import javax.inject.Provider;

public final class LatencySynchronizerFactory implements c {
    public final Provider configProvider;
    public final Provider eventEmitterProvider;
    public final Provider scopeProviderProvider;
    public final Provider storeProvider;

    public LatencySynchronizerFactory(f_2 scopeProviderProvider, f_2 storeProvider, d configProvider, f_2 eventEmitterProvider) {
        this.scopeProviderProvider = scopeProviderProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public Object get() {
        // Providers are queried left to right on each call, and each result is cast to the
        // constructor's parameter type, so a provider yielding another type fails here with
        // ClassCastException.
        return new LatencySynchronizer((ScopeProvider) this.scopeProviderProvider.get(), (PlayerStore2) this.storeProvider.get(), (PlayerConfig) this.configProvider.get(), (EventEmitter2) this.eventEmitterProvider.get());
    }
}
