/*
 * Creates a new PlaylistAudioQualityManager on every get call. It fetches the event emitter,
 * source provider, config service, engine, track selector and track-selection factory from their
 * providers at that moment. The static create method and the constructor take the same seven
 * arguments in the same order, so either one builds an equivalent factory. The manager subscribes
 * to the engine and the event emitter when constructed, so each get call adds registrations owned
 * by the new instance.
 */
package com.bitmovin.player.core.audio;

import android.os.Handler;

import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.PlayerConfigService;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.selection.PlayerTrackSelector;

import eo.c;
import eo.f_2;

import javax.inject.Provider;

public final class PlaylistAudioQualityManagerFactory implements c {
    public final Provider<EventEmitter2> emitterProvider;
    public final Provider<Handler> handlerProvider;
    public final Provider<PlayerConfigService> configServiceProvider;
    public final Provider<PlayerEngine> playerEngineProvider;
    public final Provider<SourceProvider> sourceProviderProvider;
    public final Provider<ExoTrackSelection.Factory> trackSelectionFactoryProvider;
    public final Provider<PlayerTrackSelector> trackSelectorProvider;

    /**
     * The parameter order differs from the order the fields are declared in, and callers must
     * follow this parameter order, which create repeats.
     */
    public PlaylistAudioQualityManagerFactory(f_2 emitterProvider, f_2 sourceProviderProvider, f_2 configServiceProvider, f_2 playerEngineProvider, f_2 trackSelectorProvider, f_2 trackSelectionFactoryProvider, f_2 handlerProvider) {
        this.emitterProvider = emitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.configServiceProvider = configServiceProvider;
        this.playerEngineProvider = playerEngineProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.trackSelectionFactoryProvider = trackSelectionFactoryProvider;
        this.handlerProvider = handlerProvider;
    }

    public static PlaylistAudioQualityManagerFactory create(f_2 emitterProvider, f_2 sourceProviderProvider, f_2 configServiceProvider, f_2 playerEngineProvider, f_2 trackSelectorProvider, f_2 trackSelectionFactoryProvider, f_2 handlerProvider) {
        return new PlaylistAudioQualityManagerFactory(emitterProvider, sourceProviderProvider, configServiceProvider, playerEngineProvider, trackSelectorProvider, trackSelectionFactoryProvider, handlerProvider);
    }

    @Override
    public Object get() {
        EventEmitter2 eventEmitter = this.emitterProvider.get();
        SourceProvider sourceProvider = this.sourceProviderProvider.get();
        PlayerConfigService playerConfigService = this.configServiceProvider.get();
        PlayerEngine playerEngine = this.playerEngineProvider.get();
        PlayerTrackSelector playerTrackSelector = this.trackSelectorProvider.get();
        ExoTrackSelection.Factory factory = this.trackSelectionFactoryProvider.get();
        this.handlerProvider.get();
        // The arguments are passed in the order that the PlaylistAudioQualityManager constructor
        // declares them.
        return new PlaylistAudioQualityManager(eventEmitter, sourceProvider, playerConfigService, playerEngine, playerTrackSelector, factory);
    }
}
