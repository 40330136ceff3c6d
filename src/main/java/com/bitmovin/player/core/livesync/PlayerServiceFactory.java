/*
 * Creates a DvrWindowListener from four injected providers each time get is called. The first
 * provider yields a plain String that becomes the listener's first argument, followed by the
 * source store, event emitter and player engine. Nothing is resolved until get runs.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.store.SourceStore2;

import javax.inject.Provider;

public final class PlayerServiceFactory implements eo.c {
    public final Provider<String> sourceIdProvider;
    public final Provider<SourceStore2> sourceStoreProvider;
    public final Provider<EventEmitterContract> eventEmitterProvider;
    public final Provider<PlayerEngine> exoPlayerProvider;

    public PlayerServiceFactory(eo.f_2 sourceIdProviderRef, eo.f_2 sourceStoreProviderRef, eo.f_2 eventEmitterProviderRef, eo.f_2 exoPlayerProviderRef) {
        this.sourceIdProvider = sourceIdProviderRef;
        this.sourceStoreProvider = sourceStoreProviderRef;
        this.eventEmitterProvider = eventEmitterProviderRef;
        this.exoPlayerProvider = exoPlayerProviderRef;
    }

    @Override
    public DvrWindowListener get() {
        return new DvrWindowListener(this.sourceIdProvider.get(), this.sourceStoreProvider.get(), this.eventEmitterProvider.get(), this.exoPlayerProvider.get());
    }
}
