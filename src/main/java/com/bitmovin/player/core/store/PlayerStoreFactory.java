/*
 * Builds a new PlayerStore on each get from a StateStore and a SourceStateReducer, taken from its
 * two providers in that order.
 */
package com.bitmovin.player.core.store;

import di.Factory;

import javax.inject.Provider;

public final class PlayerStoreFactory implements Factory {
    public final Provider<StateStore> firstProvider;
    public final Provider<SourceStateReducer> secondProvider;

    public PlayerStoreFactory(eo.f_2 firstProvider, eo.f_2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        PlayerStore playerStore;
        // Each get queries both providers again, so any reuse of these objects is decided by the
        // providers.
        StateStore stateStore = (StateStore) this.firstProvider.get();
        SourceStateReducer sourceStateReducer = (SourceStateReducer) this.secondProvider.get();
        playerStore = new PlayerStore(stateStore, sourceStateReducer);
        return playerStore;
    }
}
