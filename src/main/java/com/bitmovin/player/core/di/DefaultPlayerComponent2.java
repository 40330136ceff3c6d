/*
 * Builds and holds the provider graph for one player. The constructor wraps the PlayerConfig,
 * Context and LicenseKeyHolder in holders. It then creates each factory in turn, passing it the
 * holders and providers assigned above it, and stores the wrapped result in a field or a local.
 * Inputs flow from the holders through the event emitter, store, config service, error sink,
 * ExoPlayer and track selection providers into playerProvider, which getPlayer reads.
 * newSessionBuilder passes this same component to a PlaylistFactory2.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.cast.CastSessionRegistrationFactory;
import com.bitmovin.player.core.cast.PlaybackSourceLoader;
import com.bitmovin.player.core.di2.ApiModule;
import com.bitmovin.player.core.di2.AssetRegistry;
import com.bitmovin.player.core.di2.BufferManagerFactory;
import com.bitmovin.player.core.di2.ViewGroupModule;
import com.bitmovin.player.core.exoplayer.ExoPlayerConfig;
import com.bitmovin.player.core.playback.LicenseKeyHolder;

/**
 * Every field below is assigned exactly once, inside the constructor; the fields are public and
 * non-final.
 */
public final class DefaultPlayerComponent2 implements PlayerGraph {
    /**
     * Passed by newSessionBuilder so that each PlaylistFactory2 refers back to this component.
     */
    public final DefaultPlayerComponent2 selfRef = this;
    /**
     * Holds the PlayerConfig, which the buffer manager, config service, filtered track selection,
     * track selector and player factories read.
     */
    public eo.d configHolder;
    /**
     * Holds the Context, which is given to ten factories, from the main looper factory to the
     * assets factory.
     */
    public eo.d contextHolder;
    /**
     * Built from the main looper and shared by the main event emitter, ReadyStateTracker,
     * BasicEventEmitterFactory and the player factory.
     */
    public eo.f_2 handlerFactory1;
    /**
     * Wraps MainEventEmitterFactory and is passed to twelve factories, including the error sink,
     * cast, VR, playlist, low-latency and player ones.
     */
    public eo.f_2 sessionProvider;
    /**
     * Wraps DefaultStoreFactory; only PlayerStoreFactory receives it.
     */
    public eo.f_2 schedulerProvider;
    /**
     * Wraps PlayerStoreFactory, which combines schedulerProvider with the buffer manager built
     * from the config.
     */
    public eo.f_2 eventBusProvider;
    /**
     * Wraps DefaultConfigServiceFactory, which is built over the context and the config.
     */
    public eo.f_2 drmProvider;
    /**
     * Wraps DefaultPlayerErrorSinkFactory.
     */
    public eo.f_2 loaderProvider;
    /**
     * Wraps ScopeProviderFactory, which takes no inputs; scopeProvider is built from it.
     */
    public eo.f_2 clockProvider;
    /**
     * Holds the LicenseKeyHolder; only PlayerComponentsFactory receives it.
     */
    public eo.d settingsHolder;
    public eo.f_2 scopeProvider;
    public eo.f_2 playerComponentsProvider;
    public eo.f_2 bufferApiProvider;
    public eo.f_2 filteredTrackSelectionProvider;
    public eo.f_2 playerTrackSelectorProvider;
    /**
     * Wraps GatedLoadControlFactory; only ExoPlayerImplFactory receives it.
     */
    public eo.f_2 sharedInstanceProvider;
    public eo.f_2 analyticsCollectorProvider;
    public eo.f_2 rendererReportProcessorProvider;
    /**
     * Wraps BandwidthMeterSupplier; only ExoPlayerImplFactory receives it.
     */
    public eo.f_2 mediaTimeProvider;
    public eo.f_2 exoPlayerProvider;
    public eo.f_2 clockSynchronizerProvider;
    public eo.f_2 storeEventObserverProvider;
    /**
     * Wraps DrmSessionManagerCacheFactory; only the player factory receives it.
     */
    public eo.f_2 trackSelectorProvider;
    public eo.f_2 vrOrientationProvider;
    public eo.f_2 rendererWrapperProvider;
    public eo.f_2 vrStereoProvider;
    public eo.f_2 eventSeekHandlerProvider;
    public eo.f_2 lowLatencyEventApiProvider;
    public eo.f_2 coreFactoryProvider;
    /**
     * Wraps DispatcherFactoryProvider, which feeds AssetRegistry.
     */
    public eo.f_2 getRendererProvider;
    public eo.f_2 getAssetRegistryProvider;
    public eo.f_2 playbackSourceLoaderProvider;
    public eo.f_2 readyStateTrackerProvider;
    public eo.f_2 basicEventEmitterProvider;
    public eo.f_2 playerProvider;
    /**
     * Wraps SystemTimeProviderFactory.
     */
    public eo.f_2 engineProvider;
    /**
     * Wraps ContextProviderFactory, whose get builds a ContextServiceProvider from the context.
     */
    public eo.f_2 getEngineProvider;
    public eo.f_2 preferencesProvider;
    public eo.f_2 getAdLogHolderProvider;
    public eo.f_2 getAssetsProvider;
    public eo.f_2 clockTimeSourceProvider;

    /**
     * Statement order follows the dependencies. Each factory captures providers assigned on
     * earlier lines, so moving an assignment below its first use would hand a null field to that
     * factory.
     */
    public DefaultPlayerComponent2(
            ApiModule apiModule,
            ViewGroupModule coreModule,
            Context context,
            PlayerConfig playerConfig,
            LicenseKeyHolder licenseKeyHolder,
            ExoPlayerConfig exoPlayerConfig
    ) {
        this.configHolder = eo.d.a(playerConfig);
        this.contextHolder = eo.d.a(context);
        // Locals like this one feed factories inside the constructor only and are not kept as
        // fields.
        eo.f_2 mainLooperProvider = eo.b_2.b(
                new com.bitmovin.player.core.di2.MainLooperFactory(apiModule, this.contextHolder));
        this.handlerFactory1 = eo.b_2.b(
                new com.bitmovin.player.core.di2.HandlerFactory(apiModule, mainLooperProvider));
        this.sessionProvider = eo.b_2.b(
                new com.bitmovin.player.core.events.MainEventEmitterFactory(this.handlerFactory1));
        this.schedulerProvider = eo.b_2.b(new com.bitmovin.player.core.store.DefaultStoreFactory());
        // Reads the config to build the buffer manager that the store depends on, so it must come
        // before PlayerStoreFactory.
        eo.f_2 bufferManagerProvider = eo.b_2.b(new BufferManagerFactory(this.configHolder));
        this.eventBusProvider = eo.b_2.b(
                new com.bitmovin.player.core.store.PlayerStoreFactory(this.schedulerProvider, bufferManagerProvider));
        this.drmProvider = eo.b_2.b(
                new com.bitmovin.player.core.playback.DefaultConfigServiceFactory(this.contextHolder, this.configHolder));
        this.loaderProvider = eo.b_2.b(
                new com.bitmovin.player.core.errors.DefaultPlayerErrorSinkFactory(this.contextHolder, this.sessionProvider));
        this.clockProvider = eo.b_2.b(new com.bitmovin.player.core.di2.ScopeProviderFactory());
        this.settingsHolder = eo.d.a(licenseKeyHolder);
        this.scopeProvider = eo.b_2.b(new com.bitmovin.player.core.playback.ScopeFactory(this.clockProvider));
        // Combines six providers; this is the only place the license key holder is used.
        this.playerComponentsProvider = eo.b_2.b(com.bitmovin.player.core.license.PlayerComponentsFactory.create(
                this.clockProvider,
                this.sessionProvider,
                this.settingsHolder,
                this.drmProvider,
                this.loaderProvider,
                this.scopeProvider
        ));
        this.bufferApiProvider = eo.b_2.b(
                new com.bitmovin.player.core.buffer.StoreBufferApiFactory(this.eventBusProvider));
        this.filteredTrackSelectionProvider = eo.b_2.b(
                new com.bitmovin.player.core.selection.FilteredTrackSelectionFactoryProvider(this.configHolder));
        this.playerTrackSelectorProvider = eo.b_2.b(new com.bitmovin.player.core.selection.PlayerTrackSelectorFactory(
                this.contextHolder,
                this.filteredTrackSelectionProvider,
                this.configHolder
        ));
        this.sharedInstanceProvider = eo.b_2.b(new com.bitmovin.player.core.exoplayer.GatedLoadControlFactory());
        eo.f_2 metricsProvider = eo.b_2.b(new com.bitmovin.player.core.analytics.ReadingPeriodTrackerFactory());
        this.analyticsCollectorProvider = eo.b_2.b(
                new com.bitmovin.player.core.analytics.ReadingPeriodAnalyticsCollectorFactory(metricsProvider));
        this.rendererReportProcessorProvider = eo.b_2.b(new com.bitmovin.player.core.exoplayer.RendererReportProcessorFactory(
                this.clockProvider,
                this.analyticsCollectorProvider,
                this.loaderProvider
        ));
        this.mediaTimeProvider = eo.b_2.b(new com.bitmovin.player.core.http.BandwidthMeterSupplier());
        // Unlike the other constructor arguments, ExoPlayerConfig is wrapped with
        // di.ConfigProvider.of, and it reaches only ExoPlayerImplFactory.
        di.ConfigProvider exoPlayerConfigHolder = di.ConfigProvider.of(exoPlayerConfig);
        // Takes nine inputs, so every provider from the store to the bandwidth meter must already
        // be assigned.
        this.exoPlayerProvider = eo.b_2.b(com.bitmovin.player.core.exoplayer.ExoPlayerImplFactory.create(
                this.contextHolder,
                this.eventBusProvider,
                this.clockProvider,
                this.playerTrackSelectorProvider,
                this.sharedInstanceProvider,
                this.analyticsCollectorProvider,
                this.rendererReportProcessorProvider,
                this.mediaTimeProvider,
                exoPlayerConfigHolder
        ));
        // This local named eventBus wraps SyncTimerHolderFactory. It is unrelated to the
        // eventBusProvider field and feeds only ClockSynchronizerFactory.
        eo.f_2 eventBus = eo.b_2.b(new com.bitmovin.player.core.clock.SyncTimerHolderFactory());
        this.clockSynchronizerProvider = eo.b_2.b(new com.bitmovin.player.core.clock.ClockSynchronizerFactory(
                this.sessionProvider,
                this.drmProvider,
                eventBus
        ));
        // Takes exoPlayerProvider, so it has to come after the ExoPlayer factory.
        this.storeEventObserverProvider = eo.b_2.b(new com.bitmovin.player.core.playback.StoreEventObserverFactory(
                this.clockProvider,
                this.eventBusProvider,
                this.sessionProvider,
                this.exoPlayerProvider
        ));
        this.trackSelectorProvider = eo.b_2.b(new com.bitmovin.player.core.drm3.DrmSessionManagerCacheFactory());
        this.vrOrientationProvider = eo.b_2.b(
                new com.bitmovin.player.core.orientation.VrOrientationControllerFactory(this.contextHolder, this.sessionProvider));
        // Feeds only RendererWrapperFactory.
        eo.f_2 playerClockProvider = eo.b_2.b(new com.bitmovin.player.core.di2.EmptyFactory());
        this.rendererWrapperProvider = eo.b_2.b(
                new com.bitmovin.player.core.vr.RendererWrapperFactory(playerClockProvider));
        this.vrStereoProvider = eo.b_2.b(new com.bitmovin.player.core.vr.VrStereoFactory(
                this.sessionProvider,
                this.vrOrientationProvider,
                this.rendererWrapperProvider
        ));
        this.eventSeekHandlerProvider = eo.b_2.b(
                new com.bitmovin.player.core.playlist.EventSeekHandlerFactory(this.sessionProvider));
        this.lowLatencyEventApiProvider = eo.b_2.b(
                new com.bitmovin.player.core.lowlatency.LowLatencyEventApiFactory(this.sessionProvider));
        this.coreFactoryProvider = eo.b_2.b(new com.bitmovin.player.core.di2.CoreFactory(coreModule));
        this.getRendererProvider = eo.b_2.b(new com.bitmovin.player.core.sources.DispatcherFactoryProvider());
        // Built before PlaybackSourceLoader and CastSessionRegistrationFactory, because both take
        // it.
        this.getAssetRegistryProvider = eo.b_2.b(new AssetRegistry(this.getRendererProvider, this.contextHolder));
        this.playbackSourceLoaderProvider = eo.b_2.b(new PlaybackSourceLoader(
                this.clockProvider,
                this.eventBusProvider,
                this.sessionProvider,
                this.getAssetRegistryProvider
        ));
        this.readyStateTrackerProvider = eo.b_2.b(
                new com.bitmovin.player.core.cast.ReadyStateTracker(this.handlerFactory1, this.sessionProvider));
        this.basicEventEmitterProvider = eo.b_2.b(
                new com.bitmovin.player.core.events.BasicEventEmitterFactory(this.handlerFactory1));
        // The cast session listener feeds only the registration built from it, and that
        // registration is passed only to the player factory, as its last argument.
        eo.f_2 errorHandlerProvider = eo.b_2.b(new com.bitmovin.player.core.cast.CastSessionListenerFactory(
                this.eventBusProvider,
                this.sessionProvider,
                this.basicEventEmitterProvider
        ));
        eo.f_2 errorReporterProvider = eo.b_2.b(new CastSessionRegistrationFactory(this.getAssetRegistryProvider, errorHandlerProvider));
        // Receives nineteen providers. getPlayer reads this one, so it is assigned after all of
        // its inputs.
        this.playerProvider = eo.b_2.b(com.bitmovin.player.core.a.d.a(
                this.configHolder,
                this.handlerFactory1,
                this.sessionProvider,
                this.eventBusProvider,
                this.drmProvider,
                this.loaderProvider,
                this.playerComponentsProvider,
                this.bufferApiProvider,
                this.exoPlayerProvider,
                this.clockSynchronizerProvider,
                this.storeEventObserverProvider,
                this.trackSelectorProvider,
                this.vrStereoProvider,
                this.eventSeekHandlerProvider,
                this.lowLatencyEventApiProvider,
                this.coreFactoryProvider,
                this.playbackSourceLoaderProvider,
                this.readyStateTrackerProvider,
                errorReporterProvider
        ));
        // None of the six providers from here to the end of the constructor feeds another factory
        // in this constructor.
        this.engineProvider = eo.b_2.b(new com.bitmovin.player.core.sources.SystemTimeProviderFactory());
        this.getEngineProvider = eo.b_2.b(
                new com.bitmovin.player.core.sources.ContextProviderFactory(this.contextHolder));
        this.preferencesProvider = eo.b_2.b(
                new com.bitmovin.player.core.di2.PreferencesFactory2(apiModule, this.contextHolder));
        this.getAdLogHolderProvider = eo.b_2.b(ads.AdLogHolder.logger);
        this.getAssetsProvider = eo.b_2.b(
                new com.bitmovin.player.core.di2.AssetsFactory(apiModule, this.contextHolder));
        // Built after clockSynchronizerProvider, which is its only input.
        this.clockTimeSourceProvider = eo.b_2.b(
                new com.bitmovin.player.core.dash.ClockTimeSourceFactory(this.clockSynchronizerProvider));
    }

    /**
     * Each call returns a new PlaylistFactory2 tied to this component.
     */
    @Override
    public final PlaylistComponent.Factory newSessionBuilder() {
        return new PlaylistFactory2(this.selfRef);
    }

    /**
     * Casts whatever playerProvider yields to Player; a value of any other type throws
     * ClassCastException.
     */
    @Override
    public final Player getPlayer() {
        return (Player) playerProvider.get();
    }
}
