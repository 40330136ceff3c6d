package com.bitmovin.player.core.store;

import javax.inject.Provider;

/**
 * Each get() builds the player's store from the state store and the player-wide state the
 * providers give (PlayerStoreFactory builds the same store from the other provider kind).
 * Its caller: the player's DI graph.
 */
public final class StoreDFactory implements eo.c {
    public final Provider stateStoreProvider;
    public final Provider sessionStateProvider;

    public StoreDFactory(final eo.f_2 stateStoreProvider, final eo.f_2 sessionStateProvider) {
        this.stateStoreProvider = stateStoreProvider;
        this.sessionStateProvider = sessionStateProvider;
    }

    @Override
    public final Object get() {
        return new PlayerStore((StateStore) this.stateStoreProvider.get(), (SourceStateReducer) this.sessionStateProvider.get());
    }
}
