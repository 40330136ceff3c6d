/*
 * Builds a new SourceController on each get call from the store, source provider and player engine
 * providers. Each instance adds its own analytics listener to the engine, which stays registered
 * until that instance's dispose runs.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

public final class SourceController_Factory implements eo.c {
    public final Provider exoPlayerProvider;
    public final Provider sourceProviderProvider;
    public final Provider storeProvider;

    public SourceController_Factory(eo.f_2 provider, eo.f_2 provider2, eo.f_2 provider3) {
        this.storeProvider = provider;
        this.sourceProviderProvider = provider2;
        this.exoPlayerProvider = provider3;
    }

    @Override
    public final Object get() {
        return new SourceController((PlayerStore2) this.storeProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (PlayerEngine) this.exoPlayerProvider.get());
    }
}
