/*
 * Builds a LocalStartOffsetService from eight injected providers, one per constructor parameter.
 * create and the constructor only store the providers; nothing is resolved until get(), which asks
 * each provider for its value, casts it to the parameter type and constructs a new service on
 * every call.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.store.PlayerStore2;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.player.core.livesync.LiveTimelineSource;
import com.bitmovin.player.core.livesync.SeekService;

import javax.inject.Provider;

import di.Factory;
import di.ProviderRefInternal;

public final class LocalStartOffsetServiceFactory implements Factory {
    /**
     * Each field holds the provider for the service parameter at the same position, and get()
     * reads them in declaration order.
     */
    public final Provider storeProvider;
    public final Provider sourceProviderProvider;
    public final Provider scopeProviderProvider;
    public final Provider timeShiftServiceProvider;
    public final Provider seekServiceProvider;
    public final Provider liveEdgeProviderProvider;
    public final Provider timeServiceProvider;
    public final Provider startPositionHolderProvider;

    /**
     * Parameters arrive as eo.f_2 and are stored in javax.inject.Provider fields, so that type
     * must be assignable to Provider. Because all eight share one type, two swapped arguments
     * still compile; the mistake shows up only as a ClassCastException in get(), or not at all if
     * both casts accept the values.
     */
    public LocalStartOffsetServiceFactory(eo.f_2 storeProvider, eo.f_2 sourceProviderProvider, eo.f_2 scopeProviderProvider, eo.f_2 timeShiftServiceProvider, eo.f_2 seekServiceProvider, eo.f_2 liveEdgeProviderProvider, eo.f_2 timeServiceProvider, eo.f_2 startPositionHolderProvider) {
        this.storeProvider = storeProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.scopeProviderProvider = scopeProviderProvider;
        this.timeShiftServiceProvider = timeShiftServiceProvider;
        this.seekServiceProvider = seekServiceProvider;
        this.liveEdgeProviderProvider = liveEdgeProviderProvider;
        this.timeServiceProvider = timeServiceProvider;
        this.startPositionHolderProvider = startPositionHolderProvider;
    }

    public static LocalStartOffsetServiceFactory create(eo.f_2 storeProvider, eo.f_2 sourceProviderProvider, eo.f_2 scopeProviderProvider, eo.f_2 timeShiftServiceProvider, eo.f_2 seekServiceProvider, eo.f_2 liveEdgeProviderProvider, eo.f_2 timeServiceProvider, eo.f_2 startPositionHolderProvider) {
        return new LocalStartOffsetServiceFactory(storeProvider, sourceProviderProvider, scopeProviderProvider, timeShiftServiceProvider, seekServiceProvider, liveEdgeProviderProvider, timeServiceProvider, startPositionHolderProvider);
    }

    @Override
    public final Object get() {
        // Each call builds a new service, and each returned instance creates its own scope in its
        // constructor and has its own dispose().
        return new LocalStartOffsetService((PlayerStore2) this.storeProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (ScopeProvider) this.scopeProviderProvider.get(), (TimeShiftService) this.timeShiftServiceProvider.get(), (SeekService) this.seekServiceProvider.get(), (LiveTimelineSource) this.liveEdgeProviderProvider.get(), (LiveTimeline) this.timeServiceProvider.get(), (StartPositionHolder) this.startPositionHolderProvider.get());
    }
}
