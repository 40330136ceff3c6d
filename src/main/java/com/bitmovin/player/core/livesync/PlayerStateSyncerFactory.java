/*
 * Builds a PlayerStateSyncer from six injected providers whenever get is called, asking each
 * provider again on every call. Because the syncer wires itself in its constructor, each result
 * has its own scope and its own handler, and callers are left holding an object that needs
 * dispose. The static create method is a shortcut for the constructor.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

public final class PlayerStateSyncerFactory implements eo.c {
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<PlayerStore2> storeProvider;
    public final Provider<EventEmitter2> eventEmitterProvider;
    public final Provider<SourceProvider> sourceProvider;
    public final Provider<PlayerEngine> exoPlayerProvider;
    public final Provider<PlaybackTimeTranslator> playbackTimeTranslatorProvider;

    /**
     * The stored references are used only in get. The parameter order matches the syncer's
     * constructor: scope, store, emitter, source provider, engine, translator.
     */
    public PlayerStateSyncerFactory(eo.f_2 scopeProviderRef, eo.f_2 storeProviderRef, eo.f_2 eventEmitterProviderRef, eo.f_2 sourceProviderRef, eo.f_2 exoPlayerProviderRef, eo.f_2 playbackTimeTranslatorProviderRef) {
        this.scopeProvider = scopeProviderRef;
        this.storeProvider = storeProviderRef;
        this.eventEmitterProvider = eventEmitterProviderRef;
        this.sourceProvider = sourceProviderRef;
        this.exoPlayerProvider = exoPlayerProviderRef;
        this.playbackTimeTranslatorProvider = playbackTimeTranslatorProviderRef;
    }

    /**
     * Takes the same argument order as the constructor and caches nothing, so every call gives a
     * separate factory.
     */
    public static PlayerStateSyncerFactory create(eo.f_2 scopeProviderRef, eo.f_2 storeProviderRef, eo.f_2 eventEmitterProviderRef, eo.f_2 sourceProviderRef, eo.f_2 exoPlayerProviderRef, eo.f_2 playbackTimeTranslatorProviderRef) {
        return new PlayerStateSyncerFactory(scopeProviderRef, storeProviderRef, eventEmitterProviderRef, sourceProviderRef, exoPlayerProviderRef, playbackTimeTranslatorProviderRef);
    }

    @Override
    public PlayerStateSyncer get() {
        // Each call constructs a new syncer, which creates a scope and attaches its handler during
        // construction, so get does more than allocate an object.
        return new PlayerStateSyncer(this.scopeProvider.get(), this.storeProvider.get(), this.eventEmitterProvider.get(), this.sourceProvider.get(), this.exoPlayerProvider.get(), this.playbackTimeTranslatorProvider.get());
    }
}
