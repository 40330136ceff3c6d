/*
 * Provider that builds a new SourceObserver on each get call from five injected providers.
 */
package com.bitmovin.player.core.drm3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.store.SourceStore2;

import javax.inject.Provider;

public final class SourceObserverFactory implements eo.c {
    public final Provider eventEmitterProvider;
    public final Provider exoPlayerProvider;
    public final Provider scopeProviderProvider;
    public final Provider sourceIdProvider;
    public final Provider storeProvider;

    /**
     * Argument order is source id, scope provider, store, emitter, player engine, matching
     * SourceObserver's constructor; the field declarations use a different order.
     */
    public SourceObserverFactory(eo.f_2 provider, eo.f_2 provider2, eo.f_2 provider3, eo.f_2 provider4, eo.f_2 provider5) {
        this.sourceIdProvider = provider;
        this.scopeProviderProvider = provider2;
        this.storeProvider = provider3;
        this.eventEmitterProvider = provider4;
        this.exoPlayerProvider = provider5;
    }

    /**
     * Static shortcut that gives the same result as calling the constructor with the same five
     * providers.
     */
    public static SourceObserverFactory create(eo.f_2 provider, eo.f_2 provider2, eo.f_2 provider3, eo.f_2 provider4, eo.f_2 provider5) {
        return new SourceObserverFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public final Object get() {
        // Each call yields a fresh observer whose constructor has already set up its scope and
        // flow, so every result is a separate live instance.
        return new SourceObserver((String) this.sourceIdProvider.get(), (ScopeProvider) this.scopeProviderProvider.get(), (SourceStore2) this.storeProvider.get(), (EventEmitterContract) this.eventEmitterProvider.get(), (PlayerEngine) this.exoPlayerProvider.get());
    }
}
