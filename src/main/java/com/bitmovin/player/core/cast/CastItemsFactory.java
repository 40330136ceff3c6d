/*
 * Dagger factory that, on each get call, reads a PlayerStore2 and a CastMessagingService from its
 * two providers and returns a new CastTrackQueryHandler; the provider stored as castState is the
 * one that supplies the messaging service.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.store.PlayerStore2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastItemsFactory implements Factory {
    public final Provider castState;
    public final Provider store;

    public CastItemsFactory(dagger.internal.Provider store, dagger.internal.Provider castState) {
        this.store = store;
        this.castState = castState;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        PlayerStore2 store = (PlayerStore2) this.store.get();
        CastMessagingService castState = (CastMessagingService) this.castState.get();
        return new CastTrackQueryHandler(store, castState);
    }
}
