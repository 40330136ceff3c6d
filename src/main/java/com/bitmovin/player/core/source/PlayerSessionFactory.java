/*
 * Builds a MediaSourceStateAggregator from ten injected providers and takes one value from each
 * provider on every get call. The constructor and create store the providers in argument order,
 * and get reads them back in that same order. Each value is cast to the type the aggregator
 * expects at that position. The field names do not match these casts: configProvider feeds the
 * SourceStore2, and networkProvider feeds the EventEmitterContract. Position, not name, decides
 * what each provider must supply.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.buffer.SuspendTask;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.filter.TrackChangeListener;
import com.bitmovin.player.core.filter.TrackSelectionListener;
import com.bitmovin.player.core.playback.PlaybackLifecycleCallback;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.store.SourceStore2;

import javax.inject.Provider;

public final class PlayerSessionFactory implements eo.c {
    public final Provider sourceIdProvider;
    public final Provider scopeProvider;
    public final Provider configProvider;
    public final Provider storeProvider;
    public final Provider settingsProvider;
    public final Provider sessionProvider;
    public final Provider trackProvider;
    public final Provider engineProvider;
    public final Provider loggerProvider;
    public final Provider networkProvider;

    /**
     * Argument order is the contract: the nth reference must supply the nth constructor argument
     * of the aggregator.
     */
    public PlayerSessionFactory(eo.f_2 providerRef, eo.f_2 providerRef2, eo.f_2 providerRef3, eo.f_2 providerRef4, eo.f_2 providerRef5, eo.f_2 providerRef6, eo.f_2 providerRef7, eo.f_2 providerRef8, eo.f_2 providerRef9, eo.f_2 providerRef10) {
        this.sourceIdProvider = providerRef;
        this.scopeProvider = providerRef2;
        this.configProvider = providerRef3;
        this.storeProvider = providerRef4;
        this.settingsProvider = providerRef5;
        this.sessionProvider = providerRef6;
        this.trackProvider = providerRef7;
        this.engineProvider = providerRef8;
        this.loggerProvider = providerRef9;
        this.networkProvider = providerRef10;
    }

    /**
     * Static entry point with the same argument order as the constructor.
     */
    public static PlayerSessionFactory create(eo.f_2 providerRef, eo.f_2 providerRef2, eo.f_2 providerRef3, eo.f_2 providerRef4, eo.f_2 providerRef5, eo.f_2 providerRef6, eo.f_2 providerRef7, eo.f_2 providerRef8, eo.f_2 providerRef9, eo.f_2 providerRef10) {
        return new PlayerSessionFactory(providerRef, providerRef2, providerRef3, providerRef4, providerRef5, providerRef6, providerRef7, providerRef8, providerRef9, providerRef10);
    }

    @Override
    public final Object get() {
        // A provider that yields the wrong type fails here with a ClassCastException when get
        // runs, not when the providers are wired.
        String sourceId = (String) this.sourceIdProvider.get();
        ScopeProvider scope = (ScopeProvider) this.scopeProvider.get();
        SourceStore2 store = (SourceStore2) this.configProvider.get();
        PlayerEngine exoPlayer = (PlayerEngine) this.storeProvider.get();
        PlaybackLifecycleCallback sourceStateListener = (PlaybackLifecycleCallback) this.settingsProvider.get();
        TrackChangeListener mediaTrackTranslator = (TrackChangeListener) this.sessionProvider.get();
        SuspendTask bufferUpdateService = (SuspendTask) this.trackProvider.get();
        TrackSelectionListener trackSelectionTranslator = (TrackSelectionListener) this.engineProvider.get();
        PlayerTrackSelector trackSelector = (PlayerTrackSelector) this.loggerProvider.get();
        EventEmitterContract eventEmitter = (EventEmitterContract) this.networkProvider.get();
        // Arguments follow the same positions as the provider reads above.
        return new MediaSourceStateAggregator(sourceId, scope, store, exoPlayer, sourceStateListener, mediaTrackTranslator, bufferUpdateService, trackSelectionTranslator, trackSelector, eventEmitter);
    }

}
