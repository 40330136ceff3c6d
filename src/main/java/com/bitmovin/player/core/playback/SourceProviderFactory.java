/*
 * Each get() resolves the store and source-registry providers and returns a new
 * DefaultSourceProvider over them; nothing is cached between calls.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

import di.Factory;
import di.ProviderRefInternal;

public final class SourceProviderFactory implements Factory {
    public final Provider storeProvider;
    public final Provider sourceRegistryProvider;

    /**
     * Takes ProviderRefInternal arguments and stores them in javax.inject.Provider fields.
     */
    public SourceProviderFactory(ProviderRefInternal storeProvider, ProviderRefInternal sourceRegistryProvider) {
        this.storeProvider = storeProvider;
        this.sourceRegistryProvider = sourceRegistryProvider;
    }

    @Override
    public final Object get() {
        return new DefaultSourceProvider((PlayerStore2) this.storeProvider.get(), (ListenerRegistry) this.sourceRegistryProvider.get());
    }
}
