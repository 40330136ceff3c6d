/*
 * Builds a PlaybackContext from seven injected providers. The constructor and create only store
 * them; get() resolves each provider, casts the value to the matching PlaybackContext parameter
 * type and returns a new context on every call.
 */
package com.bitmovin.player.core.playback;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.selection.TrackParameterResolver;

import javax.inject.Provider;

import di.ConfigProvider;
import di.Factory;
import di.ProviderRefInternal;

public final class PlaybackContextFactory implements Factory {
    /**
     * Field order matches the PlaybackContext constructor order, which get() follows when it
     * passes the resolved values.
     */
    public final Provider eventEmitterProvider;
    public final Provider contextProvider;
    public final Provider playerConfigProvider;
    public final Provider sourceProviderProvider;
    public final Provider trackSelectorProvider;
    public final Provider trackSelectorParameterConfiguratorProvider;
    public final Provider exoPlayerProvider;

    /**
     * All parameters share the type eo.f_2, so two swapped arguments still compile; the mistake
     * shows only as a ClassCastException in get(), or goes unnoticed if both casts succeed.
     */
    public PlaybackContextFactory(eo.f_2 eventEmitterProvider, eo.f_2 contextProvider, eo.f_2 playerConfigProvider, eo.f_2 sourceProviderProvider, eo.f_2 trackSelectorProvider, eo.f_2 trackSelectorParameterConfiguratorProvider, eo.f_2 exoPlayerProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.contextProvider = contextProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.trackSelectorParameterConfiguratorProvider = trackSelectorParameterConfiguratorProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    /**
     * Same as calling the constructor; it adds no caching and no checks.
     */
    public static PlaybackContextFactory create(eo.f_2 eventEmitterProvider, eo.f_2 contextProvider, eo.f_2 playerConfigProvider, eo.f_2 sourceProviderProvider, eo.f_2 trackSelectorProvider, eo.f_2 trackSelectorParameterConfiguratorProvider, eo.f_2 exoPlayerProvider) {
        return new PlaybackContextFactory(eventEmitterProvider, contextProvider, playerConfigProvider, sourceProviderProvider, trackSelectorProvider, trackSelectorParameterConfiguratorProvider, exoPlayerProvider);
    }

    @Override
    public final Object get() {
        // Each provider is queried on every call, left to right, so the context holds whatever the
        // providers return at that moment, and two calls produce two distinct PlaybackContext
        // objects.
        return new PlaybackContext((EventEmitter2) this.eventEmitterProvider.get(), (Context) this.contextProvider.get(), (PlayerConfig) this.playerConfigProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (PlayerTrackSelector) this.trackSelectorProvider.get(), (TrackParameterResolver) this.trackSelectorParameterConfiguratorProvider.get(), (PlayerEngine) this.exoPlayerProvider.get());
    }
}
