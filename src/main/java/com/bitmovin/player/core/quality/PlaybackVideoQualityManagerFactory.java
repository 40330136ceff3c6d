/*
 * Dependency-injection factory for PlaybackVideoQualityManager that stores eight providers and, on
 * each get call, resolves them in order, casts each result and builds a new manager. Building a
 * manager has side effects: its constructor registers listeners on the engine and the event
 * emitter and rewrites the track selector parameters, so each get call wires up another instance.
 */
package com.bitmovin.player.core.quality;

import android.os.Handler;

import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.PlayerConfigService;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.sources.DeviceInformationProvider;
import di.Factory;
import di.ProviderRef;

public final class PlaybackVideoQualityManagerFactory implements Factory {

    /**
     * Supplies the EventEmitter2, the manager constructor's first argument.
     */
    public final javax.inject.Provider playerProvider;
    /**
     * Supplies the DeviceInformationProvider whose resolution the manager passes into the selector
     * parameters.
     */
    public final javax.inject.Provider timeProvider;
    public final javax.inject.Provider sourceProvider;
    /**
     * Supplies the PlayerConfigService.
     */
    public final javax.inject.Provider reportProcessorProvider;
    /**
     * Supplies the PlayerEngine the manager attaches its tracks-changed listener to.
     */
    public final javax.inject.Provider analyticsProvider;
    public final javax.inject.Provider trackSelectorProvider;
    public final javax.inject.Provider trackSelectionFactoryProvider;
    public final javax.inject.Provider handlerProvider;

    public PlaybackVideoQualityManagerFactory(eo.f_2 eventEmitterRef, eo.f_2 sizeConstraintsRef,
                                              eo.f_2 sourceProviderRef, eo.f_2 configServiceRef,
                                              eo.f_2 playerRef, eo.f_2 trackSelectorRef,
                                              eo.f_2 trackSelectionFactoryRef, eo.f_2 handlerRef) {
        // Fields take the arguments in order, so the first argument must yield an EventEmitter2,
        // the second a DeviceInformationProvider, and so on through the track selection factory.
        this.playerProvider = eventEmitterRef;
        this.timeProvider = sizeConstraintsRef;
        this.sourceProvider = sourceProviderRef;
        this.reportProcessorProvider = configServiceRef;
        this.analyticsProvider = playerRef;
        this.trackSelectorProvider = trackSelectorRef;
        this.trackSelectionFactoryProvider = trackSelectionFactoryRef;
        this.handlerProvider = handlerRef;
    }

    @Override
    public final Object get() {
        // Any provider yielding an unexpected type fails here with ClassCastException.
        EventEmitter2 eventEmitter = (EventEmitter2)this.playerProvider.get();
        DeviceInformationProvider sizeConstraintsProvider = (DeviceInformationProvider)this.timeProvider.get();
        SourceProvider provider = (SourceProvider)this.sourceProvider.get();
        PlayerConfigService configService = (PlayerConfigService)this.reportProcessorProvider.get();
        PlayerEngine player = (PlayerEngine)this.analyticsProvider.get();
        PlayerTrackSelector trackSelector = (PlayerTrackSelector)this.trackSelectorProvider.get();
        ExoTrackSelection.Factory trackSelectionFactory = (ExoTrackSelection.Factory)this.trackSelectionFactoryProvider.get();
        Handler handler = (Handler)this.handlerProvider.get();
        // Each call returns a distinct manager; nothing here caches instances.
        return new PlaybackVideoQualityManager(eventEmitter, sizeConstraintsProvider, provider, configService, player,
                trackSelector, trackSelectionFactory);
    }

    /**
     * Static shortcut taking the same arguments in the same order as the constructor.
     */
    public static PlaybackVideoQualityManagerFactory create(eo.f_2 eventEmitterRef,
                                                            eo.f_2 sizeConstraintsRef,
                                                            eo.f_2 sourceProviderRef,
                                                            eo.f_2 configServiceRef,
                                                            eo.f_2 playerRef,
                                                            eo.f_2 trackSelectorRef,
                                                            eo.f_2 trackSelectionFactoryRef,
                                                            eo.f_2 handlerRef) {
        return new PlaybackVideoQualityManagerFactory(eventEmitterRef, sizeConstraintsRef, sourceProviderRef,
                configServiceRef, playerRef, trackSelectorRef, trackSelectionFactoryRef, handlerRef);
    }
    
}
