/*
 * Produces a TimeShiftProvider, not a PlaybackService, from six injected providers on each get
 * call. The config reference is an eo.d while the other five are eo.f_2. Both the constructor and
 * the static create method take the arguments in the order store, engine, time provider, scope,
 * config, source provider.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.PlayerStore2;
import com.bitmovin.player.core.sources.TimeProvider;

import javax.inject.Provider;

public final class PlaybackServiceFactory implements eo.c {
    public final Provider<PlayerStore2> storeProvider;
    public final Provider<PlayerEngine> exoPlayerProvider;
    public final Provider<TimeProvider> playbackProvider;
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<PlayerConfig> configProvider;
    public final Provider<SourceProvider> sourceProvider;

    /**
     * Each reference is only stored here; nothing is resolved until get runs, so construction does
     * not touch the dependencies.
     */
    public PlaybackServiceFactory(eo.f_2 storeProviderRef, eo.f_2 exoPlayerProviderRef, eo.f_2 playbackProviderRef, eo.f_2 scopeProviderRef, eo.d configProvider, eo.f_2 sourceProviderRef) {
        this.storeProvider = storeProviderRef;
        this.exoPlayerProvider = exoPlayerProviderRef;
        this.playbackProvider = playbackProviderRef;
        this.scopeProvider = scopeProviderRef;
        this.configProvider = configProvider;
        this.sourceProvider = sourceProviderRef;
    }

    /**
     * A plain shortcut for the constructor with the same argument order; it caches nothing.
     */
    public static PlaybackServiceFactory create(eo.f_2 storeProviderRef, eo.f_2 exoPlayerProviderRef, eo.f_2 playbackProviderRef, eo.f_2 scopeProviderRef, eo.d configProvider, eo.f_2 sourceProviderRef) {
        return new PlaybackServiceFactory(storeProviderRef, exoPlayerProviderRef, playbackProviderRef, scopeProviderRef, configProvider, sourceProviderRef);
    }

    @Override
    public TimeShiftProvider get() {
        // Every call asks each provider again and passes the results in the TimeShiftProvider
        // constructor order.
        return new TimeShiftProvider(this.storeProvider.get(), this.exoPlayerProvider.get(), this.playbackProvider.get(), this.scopeProvider.get(), this.configProvider.get(), this.sourceProvider.get());
    }
}
