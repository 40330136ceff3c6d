/*
 * Dagger factory that constructs a PlaylistTransitionTracker on each get() call, resolving the
 * store, engine, event emitter and source provider from their providers in that order.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.PlayerStore2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistTransitionTrackerFactory implements Factory {

    /**
     * Fields hold providers rather than instances, so nothing is resolved until get() runs.
     */
    public final Provider storeProvider;
    public final Provider exoPlayerProvider;
    public final Provider eventEmitterProvider;
    public final Provider sourceProviderProvider;

    public PlaylistTransitionTrackerFactory(
            dagger.internal.Provider storeProvider,
            dagger.internal.Provider exoPlayerProvider,
            dagger.internal.Provider eventEmitterProvider,
            dagger.internal.Provider sourceProviderProvider
    ) {
        this.storeProvider = storeProvider;
        this.exoPlayerProvider = exoPlayerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new tracker, and the tracker's constructor registers a listener on
        // the engine, so every instance obtained here needs its own dispose call to detach that
        // listener.
        return new PlaylistTransitionTracker(
                (PlayerStore2) storeProvider.get(),
                (PlayerEngine) exoPlayerProvider.get(),
                (EventEmitter2) eventEmitterProvider.get(),
                (SourceProvider) sourceProviderProvider.get()
        );
    }
}
