/*
 * Builds a new SourceStore on each get from a PlayerStore2 and a SourceState, taken from its two
 * providers in that order.
 */
package com.bitmovin.player.core.store;

import di.Factory;
import di.ProviderRef;

import javax.inject.Provider;

public final class SourceStoreFactory implements Factory {
    public final Provider<PlayerStore2> firstProvider;
    public final Provider<SourceState> secondProvider;

    public SourceStoreFactory(ProviderRef firstProvider, ProviderRef secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        SourceStore sourceStore;
        // Both providers are queried again on every get, so whether these dependencies are shared
        // is up to the providers.
        PlayerStore2 playerStore = (PlayerStore2) this.firstProvider.get();
        SourceState sourceState = (SourceState) this.secondProvider.get();
        sourceStore = new SourceStore(playerStore, sourceState);
        return sourceStore;
    }
}
