/*
 * Builds a CastStateTracker from a scope provider, a player store and a CastMessagingService. Each
 * of the three comes from its own injected provider, read on every get() call. The provider stored
 * as trackSelectionRegistryProvider is the one whose value is cast to CastMessagingService.
 */
package com.bitmovin.player.core.ads.breaks;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

public final class AudioTrackStateMonitorFactory implements eo.c {
    public final Provider scopeProvider;
    public final Provider playbackStoreProvider;
    public final Provider trackSelectionRegistryProvider;

    public AudioTrackStateMonitorFactory(eo.f_2 scopeProvider, eo.f_2 playbackStoreProvider, eo.f_2 trackSelectionRegistryProvider) {
        this.scopeProvider = scopeProvider;
        this.playbackStoreProvider = playbackStoreProvider;
        this.trackSelectionRegistryProvider = trackSelectionRegistryProvider;
    }

    @Override
    public final Object get() {
        ScopeProvider scopeProvider = (ScopeProvider) this.scopeProvider.get();
        PlayerStore2 playerStore2 = (PlayerStore2) this.playbackStoreProvider.get();
        CastMessagingService castMessagingService = (CastMessagingService) this.trackSelectionRegistryProvider.get();
        // A new tracker is created on each call; nothing is cached between calls.
        return new CastStateTracker(scopeProvider, playerStore2, castMessagingService);
    }
}
