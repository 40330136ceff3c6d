/*
 * Factory that creates a new SourceLatencyTracker on each get() call from providers of the scope
 * provider, source store and event emitter.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.store.SourceStore2;

import eo.c;
import eo.f_2;

import javax.inject.Provider;

public final class SourceLatencyTrackerFactory implements c {
    public final Provider eventEmitterProvider;
    public final Provider scopeProviderProvider;
    public final Provider sourceStoreProvider;

    public SourceLatencyTrackerFactory(f_2 scopeProviderProvider, f_2 sourceStoreProvider, f_2 eventEmitterProvider) {
        this.scopeProviderProvider = scopeProviderProvider;
        this.sourceStoreProvider = sourceStoreProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public Object get() {
        // The providers are read in constructor order and each value is cast to its parameter
        // type, so a mismatch throws ClassCastException at this call.
        return new SourceLatencyTracker((ScopeProvider) this.scopeProviderProvider.get(), (SourceStore2) this.sourceStoreProvider.get(), (EventEmitterContract) this.eventEmitterProvider.get());
    }
}
