/*
 * Factory whose get() builds a new ExoPlaybackTimeProvider, not a window tracker, on each call
 * from the player store, source provider and player engine providers.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.PlayerStore2;

import eo.c;
import eo.f_2;

import javax.inject.Provider;

public final class LiveWindowTrackerFactory implements c {
    public final Provider playerEngineProvider;
    public final Provider sourceProviderProvider;
    public final Provider storeProvider;

    public LiveWindowTrackerFactory(f_2 storeProvider, f_2 sourceProviderProvider, f_2 playerEngineProvider) {
        this.storeProvider = storeProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.playerEngineProvider = playerEngineProvider;
    }

    @Override
    public Object get() {
        // Arguments come from the providers in store, source provider, engine order; a provider
        // returning another type fails the cast.
        return new ExoPlaybackTimeProvider((PlayerStore2) this.storeProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (PlayerEngine) this.playerEngineProvider.get());
    }
}
