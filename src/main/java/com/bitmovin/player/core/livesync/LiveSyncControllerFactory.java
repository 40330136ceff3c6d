/*
 * Builds a LiveSyncService from nine injected providers, one for each constructor argument of the
 * service. The providers are stored at construction and queried only when get runs, so each get
 * asks every provider again and returns a new service. The static create method is a plain
 * shortcut for the constructor.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.PlayerConfigService;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

public final class LiveSyncControllerFactory implements eo.c {
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<PlayerStore2> storeProvider;
    public final Provider<EventEmitter2> eventEmitterProvider;
    public final Provider<PlayerConfigService> configServiceProvider;
    public final Provider<PlayerEngine> exoPlayerProvider;
    public final Provider<LiveTimelineSource> timelineSourceProvider;
    /**
     * This provider supplies the TargetSynchronizer argument, whatever its field name suggests.
     */
    public final Provider<TargetSynchronizer> lowLatencySeekServiceProvider;
    public final Provider<LatencyRange> liveOffsetTranslatorProvider;
    public final Provider<SourceProvider> sourceProvider;

    /**
     * The arguments are taken as eo.f_2 and stored in Provider fields. Their order must match the
     * order get uses, because all nine share one parameter type and a swap would still compile.
     */
    public LiveSyncControllerFactory(eo.f_2 scopeProviderRef, eo.f_2 storeProviderRef, eo.f_2 eventEmitterProviderRef, eo.f_2 configServiceProviderRef, eo.f_2 exoPlayerProviderRef, eo.f_2 timelineSourceProviderRef, eo.f_2 lowLatencySeekServiceProviderRef, eo.f_2 liveOffsetTranslatorProviderRef, eo.f_2 sourceProviderRef) {
        this.scopeProvider = scopeProviderRef;
        this.storeProvider = storeProviderRef;
        this.eventEmitterProvider = eventEmitterProviderRef;
        this.configServiceProvider = configServiceProviderRef;
        this.exoPlayerProvider = exoPlayerProviderRef;
        this.timelineSourceProvider = timelineSourceProviderRef;
        this.lowLatencySeekServiceProvider = lowLatencySeekServiceProviderRef;
        this.liveOffsetTranslatorProvider = liveOffsetTranslatorProviderRef;
        this.sourceProvider = sourceProviderRef;
    }

    /**
     * Takes the same argument order as the constructor and caches nothing, so two calls give two
     * separate factories.
     */
    public static LiveSyncControllerFactory create(eo.f_2 scopeProviderRef, eo.f_2 storeProviderRef, eo.f_2 eventEmitterProviderRef, eo.f_2 configServiceProviderRef, eo.f_2 exoPlayerProviderRef, eo.f_2 timelineSourceProviderRef, eo.f_2 lowLatencySeekServiceProviderRef, eo.f_2 liveOffsetTranslatorProviderRef, eo.f_2 sourceProviderRef) {
        return new LiveSyncControllerFactory(scopeProviderRef, storeProviderRef, eventEmitterProviderRef, configServiceProviderRef, exoPlayerProviderRef, timelineSourceProviderRef, lowLatencySeekServiceProviderRef, liveOffsetTranslatorProviderRef, sourceProviderRef);
    }

    @Override
    public LiveSyncService get() {
        // The argument order must follow the LiveSyncService constructor: scope, store, emitter,
        // config, engine, timeline source, synchronizer, latency range and source provider. The
        // liveOffsetTranslator provider fills the LatencyRange slot.
        return new LiveSyncService(this.scopeProvider.get(), this.storeProvider.get(), this.eventEmitterProvider.get(), this.configServiceProvider.get(), this.exoPlayerProvider.get(), this.timelineSourceProvider.get(), this.lowLatencySeekServiceProvider.get(), this.liveOffsetTranslatorProvider.get(), this.sourceProvider.get());
    }
}
