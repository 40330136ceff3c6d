/*
 * Injection factory that builds a new CastStateSync on each get() from a player store and a
 * messaging service.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

public final class CastStateSyncFactory implements eo.c {
    public final Provider messagingServiceProvider;
    public final Provider storeProvider;

    /**
     * The store comes first as a parameter though its field is declared second; get() reads by
     * name.
     */
    public CastStateSyncFactory(eo.f_2 storeProvider, eo.f_2 messagingServiceProvider) {
        this.storeProvider = storeProvider;
        this.messagingServiceProvider = messagingServiceProvider;
    }

    @Override
    public final Object get() {
        PlayerStore2 playerStore2 = (PlayerStore2) this.storeProvider.get();
        CastMessagingService castMessagingService = (CastMessagingService) this.messagingServiceProvider.get();
        return new CastStateSync(playerStore2, castMessagingService);
    }
}
