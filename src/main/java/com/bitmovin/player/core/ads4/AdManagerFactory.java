/*
 * Supplies AdManager instances from seven providers: each get() asks every provider for its value
 * and builds a new AdManager from those values.
 */
package com.bitmovin.player.core.ads4;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.player.core.playback.PlaybackController;
import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

public final class AdManagerFactory implements eo.c {
    public final Provider mainHandler;
    public final Provider timeService;
    public final Provider playerConfig;
    public final Provider eventEmitter;
    public final Provider scopeProvider;
    public final Provider playbackService;
    public final Provider store;

    /**
     * Parameters map by position in the AdManager constructor's order, not the field order: first
     * eventEmitter, then timeService, store, scopeProvider, playbackService and mainHandler, and
     * the seventh, an eo.d, becomes playerConfig.
     */
    public AdManagerFactory(eo.f_2 provider, eo.f_2 provider2, eo.f_2 provider3, eo.f_2 provider4, eo.f_2 provider5, eo.f_2 provider6, eo.d provider7) {
        this.eventEmitter = provider;
        this.timeService = provider2;
        this.store = provider3;
        this.scopeProvider = provider4;
        this.playbackService = provider5;
        this.mainHandler = provider6;
        this.playerConfig = provider7;
    }

    /**
     * Static equivalent of the constructor, taking its arguments in the same order.
     */
    public static AdManagerFactory create(eo.f_2 provider, eo.f_2 provider2, eo.f_2 provider3, eo.f_2 provider4, eo.f_2 provider5, eo.f_2 provider6, eo.d provider7) {
        return new AdManagerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override
    public final Object get() {
        // Each cast must match what its provider yields; a provider of another type fails here
        // with ClassCastException, not at construction.
        return new AdManager((EventEmitter2) this.eventEmitter.get(), (LiveTimeline) this.timeService.get(), (PlayerStore2) this.store.get(), (ScopeProvider) this.scopeProvider.get(), (PlaybackController) this.playbackService.get(), (Handler) this.mainHandler.get(), (PlayerConfig) this.playerConfig.get());
    }
}
