/*
 * Each get() builds a new SourceLoader from four providers: a String id, an EventEmitterContract
 * taken from configProvider, a SourceStore2 and a SourceProvider.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.store.SourceStore2;

import javax.inject.Provider;

import di.Factory;
import di.ProviderRefInternal;

public final class SessionFactory implements Factory {
    public final Provider idProvider;
    public final Provider configProvider;
    public final Provider storeProvider;
    public final Provider sourceProvider;

    /**
     * Providers are stored unresolved; get() resolves and casts all four on each call, so a wrong
     * type fails there with a ClassCastException.
     */
    public SessionFactory(ProviderRefInternal idProvider, ProviderRefInternal configProvider, ProviderRefInternal storeProvider, ProviderRefInternal sourceProvider) {
        this.idProvider = idProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        return new SourceLoader((String) this.idProvider.get(), (EventEmitterContract) this.configProvider.get(), (SourceStore2) this.storeProvider.get(), (SourceProvider) this.sourceProvider.get());
    }
}
