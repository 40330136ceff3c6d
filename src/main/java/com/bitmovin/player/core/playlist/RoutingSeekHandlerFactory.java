/*
 * Dagger factory for RoutingSeekHandler that holds eight providers, resolves all eight on each
 * get() call in field order and hands the results to a new handler. The static create method and
 * the constructor take the same arguments in the same order, so the two ways of building the
 * factory are interchangeable.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.ListenerRegistry;
import com.bitmovin.player.core.playback.PlaybackContext;
import com.bitmovin.player.core.playback.PlaybackController;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.PlayerStore2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoutingSeekHandlerFactory implements Factory {

    public final Provider storeProvider;
    public final Provider sourceRegistryProvider;
    public final Provider sourceProviderProvider;
    public final Provider eventEmitterProvider;
    public final Provider localSourceLoaderProvider;
    public final Provider unusedServiceProvider;
    public final Provider localPlaybackServiceProvider;
    public final Provider remotePlaybackServiceProvider;

    /**
     * Forwards its arguments unchanged and in order to the constructor; callers must keep the
     * positional order exactly, since every parameter has the same raw type and a swapped pair
     * would still compile.
     */
    public static RoutingSeekHandlerFactory create(
            dagger.internal.Provider storeProvider,
            dagger.internal.Provider sourceRegistryProvider,
            dagger.internal.Provider sourceProviderProvider,
            dagger.internal.Provider eventEmitterProvider,
            dagger.internal.Provider localSourceLoaderProvider,
            dagger.internal.Provider unusedServiceProvider,
            dagger.internal.Provider localPlaybackServiceProvider,
            dagger.internal.Provider remotePlaybackServiceProvider) {
        return new RoutingSeekHandlerFactory(
                storeProvider,
                sourceRegistryProvider,
                sourceProviderProvider,
                eventEmitterProvider,
                localSourceLoaderProvider,
                unusedServiceProvider,
                localPlaybackServiceProvider,
                remotePlaybackServiceProvider
        );
    }

    public RoutingSeekHandlerFactory(
            dagger.internal.Provider storeProvider,
            dagger.internal.Provider sourceRegistryProvider,
            dagger.internal.Provider sourceProviderProvider,
            dagger.internal.Provider eventEmitterProvider,
            dagger.internal.Provider localSourceLoaderProvider,
            dagger.internal.Provider unusedServiceProvider,
            dagger.internal.Provider localPlaybackServiceProvider,
            dagger.internal.Provider remotePlaybackServiceProvider
    ) {
        this.storeProvider = storeProvider;
        this.sourceRegistryProvider = sourceRegistryProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.localSourceLoaderProvider = localSourceLoaderProvider;
        this.unusedServiceProvider = unusedServiceProvider;
        this.localPlaybackServiceProvider = localPlaybackServiceProvider;
        this.remotePlaybackServiceProvider = remotePlaybackServiceProvider;
    }

    @Override
    public Object get() {
        // Each get() here triggers one resolution per provider, and a cast fails with
        // ClassCastException if a provider yields an object of the wrong type.
        PlayerStore2 store = (PlayerStore2) storeProvider.get();
        ListenerRegistry sourceRegistry = (ListenerRegistry) sourceRegistryProvider.get();
        SourceProvider sourceProvider = (SourceProvider) sourceProviderProvider.get();
        EventEmitter2 eventEmitter = (EventEmitter2) eventEmitterProvider.get();
        PlaybackContext localSourceLoader = (PlaybackContext) localSourceLoaderProvider.get();
        // Resolved but not passed on to the handler
        unusedServiceProvider.get();
        PlaybackController localPlaybackService = (PlaybackController) localPlaybackServiceProvider.get();
        // The remote controller is resolved even when no connection exists; the handler decides at
        // seek time whether to use it.
        PlaybackController remotePlaybackService = (PlaybackController) remotePlaybackServiceProvider.get();
        // Argument order must match the RoutingSeekHandler constructor: store, registry, source
        // provider, emitter, source loader, local controller, then remote controller, which the
        // handler tolerates being null.
        return new RoutingSeekHandler(
                store,
                sourceRegistry,
                sourceProvider,
                eventEmitter,
                localSourceLoader,
                localPlaybackService,
                remotePlaybackService
        );
    }
}
