package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.a.d;
import com.bitmovin.player.core.analytics.ReadingPeriodAnalyticsCollectorFactory;
import com.bitmovin.player.core.buffer.StoreBufferApiFactory;
import com.bitmovin.player.core.clock.ClockSynchronizerFactory;
import com.bitmovin.player.core.dash.ClockTimeSourceFactory;
import com.bitmovin.player.core.di2.ApiModule;
import com.bitmovin.player.core.di2.AdModule;
import com.bitmovin.player.core.di2.AdModuleProvider;
import com.bitmovin.player.core.di2.AssetsFactory;
import com.bitmovin.player.core.di2.BufferManagerFactory;
import com.bitmovin.player.core.di2.HandlerFactory;
import com.bitmovin.player.core.di2.MainLooperFactory;
import com.bitmovin.player.core.di2.MetadataScheduleModule;
import com.bitmovin.player.core.di2.PlaybackServiceModule;
import com.bitmovin.player.core.di2.PlaylistModuleProvider;
import com.bitmovin.player.core.di2.ResolutionFactory;
import com.bitmovin.player.core.di2.ResolutionProvider;
import com.bitmovin.player.core.di2.ScheduleModuleProvider;
import com.bitmovin.player.core.errors.DefaultPlayerErrorSinkFactory;
import com.bitmovin.player.core.events.MainEventEmitterFactory;
import com.bitmovin.player.core.exoplayer.ExoPlayerConfig;
import com.bitmovin.player.core.exoplayer.ExoPlayerImplFactory;
import com.bitmovin.player.core.exoplayer.RendererReportProcessorFactory;
import com.bitmovin.player.core.lowlatency.LowLatencyEventApiFactory;
import com.bitmovin.player.core.orientation.VrOrientationControllerFactory;
import com.bitmovin.player.core.playback.DefaultConfigServiceFactory;
import com.bitmovin.player.core.playback.StoreEventObserverFactory;
import com.bitmovin.player.core.playlist.EventSeekHandlerFactory;
import com.bitmovin.player.core.selection.FilteredTrackSelectionFactoryProvider;
import com.bitmovin.player.core.selection.PlayerTrackSelectorFactory;
import com.bitmovin.player.core.sources.ContextProviderFactory;
import com.bitmovin.player.core.store.StoreDFactory;
import com.bitmovin.player.core.vr.RendererWrapperFactory;
import com.bitmovin.player.core.vr.VrStereoFactory;
import com.bitmovin.player.core.di2.ScopeProviderFactory;
import com.bitmovin.player.core.di2.EmptyFactory;
import com.bitmovin.player.core.http.BandwidthMeterSupplier;
import com.bitmovin.player.core.sources.SystemTimeProviderFactory;
import ads.AdLogHolder;
import com.bitmovin.player.core.clock.SyncTimerHolderFactory;
import com.bitmovin.player.core.analytics.ReadingPeriodTrackerFactory;
import com.bitmovin.player.core.exoplayer.GatedLoadControlFactory;
import com.bitmovin.player.core.store.DefaultStoreFactory;
import com.bitmovin.player.core.drm3.DrmSessionManagerCacheFactory;

// Player-scoped component: every binding is wrapped in a double-checked provider.
// Its factories are DefaultPlayerComponent2's, joined by position (the code named them otherwise).
public final class DefaultPlayerComponent implements ProviderComponent {
    /**
     * Points back to this instance; newSessionBuilder hands it to each session factory, so every
     * session shares this component's bindings.
     */
    public final DefaultPlayerComponent self;

    public eo.d appContext;
    public eo.d playerConfig;

    public eo.f_2 dataSourceProvider;
    public eo.f_2 sessionProvider;
    public eo.f_2 storageProvider;
    public eo.f_2 networkProvider;
    public eo.f_2 thumbnailProvider;
    public eo.f_2 configProvider;
    public eo.f_2 sourceProvider;
    public eo.f_2 subtitleProvider;
    public eo.f_2 playbackProvider;
    public eo.f_2 playerProvider;
    public eo.f_2 mediaProvider;
    public eo.f_2 drmProvider;
    public eo.f_2 trackProvider;
    public eo.f_2 ioProvider;
    public eo.f_2 liveProvider;
    public eo.f_2 timerProvider;
    public eo.f_2 liveConfigProvider;
    public eo.f_2 liveSourceProvider;
    public eo.f_2 cacheProvider;
    public eo.f_2 downloadProvider;
    public eo.f_2 uiProvider;
    public eo.f_2 adProvider;
    public eo.f_2 analyticsProvider;
    public eo.f_2 logProvider;
    public eo.f_2 eventBusProvider;
    public eo.f_2 adModuleProvider;
    public eo.f_2 clockProvider;
    public eo.f_2 surfaceProvider;
    public eo.f_2 imageProvider;
    public eo.f_2 sharedStateProvider;
    public eo.f_2 metadataProvider;
    public eo.f_2 remoteControlProvider;
    public eo.f_2 castProvider;

    /**
     * The ExoPlayerConfig parameter has the same name as the playerConfig field. Inside this
     * constructor, "this.playerConfig" is the wrapped PlayerConfig and the bare name is the
     * ExoPlayerConfig.
     */
    public DefaultPlayerComponent(
            ApiModule apiModule,
            MetadataScheduleModule scheduleBridge,
            AdModule viewModule,
            PlaybackServiceModule playlistModule,
            Context context,
            PlayerConfig config,
            ExoPlayerConfig playerConfig
    ) {
        self = this;
        // This is wrapped before any factory is built because most of them receive it. A factory
        // built earlier would get null.
        this.playerConfig = eo.d.a(config);
        appContext = eo.d.a(context);
        // Assignments below follow dependency order. Each field passed to a factory must already
        // be assigned above it, or the factory receives null. Moving a line above one of its
        // inputs still compiles. The looper binding is kept in no field and is reached only
        // through this handler binding.
        this.dataSourceProvider = eo.b_2.b(new HandlerFactory(
                apiModule,
                eo.b_2.b(new MainLooperFactory(apiModule, appContext))
        ));
        // This needs dataSourceProvider from the step above. Many later bindings take
        // sessionProvider, so it must stay near the top.
        this.sessionProvider = eo.b_2.b(new MainEventEmitterFactory(
                this.dataSourceProvider
        ));
        this.configProvider = eo.b_2.b(new DefaultStoreFactory());
        // The store takes configProvider and a buffer binding built from the PlayerConfig wrapper,
        // so both must be assigned before this line.
        this.networkProvider = eo.b_2.b(new StoreDFactory(
                this.configProvider,
                eo.b_2.b(new BufferManagerFactory(this.playerConfig))
        ));
        this.analyticsProvider = eo.b_2.b(new DefaultConfigServiceFactory(
                appContext,
                this.playerConfig
        ));
        this.drmProvider = eo.b_2.b(new DefaultPlayerErrorSinkFactory(
                appContext,
                this.sessionProvider
        ));
        this.liveProvider = eo.b_2.b(new ScheduleModuleProvider(scheduleBridge));
        this.adProvider = eo.b_2.b(new StoreBufferApiFactory(
                this.networkProvider
        ));
        this.eventBusProvider = eo.b_2.b(new ScopeProviderFactory());
        this.cacheProvider = eo.b_2.b(new FilteredTrackSelectionFactoryProvider(
                this.playerConfig
        ));
        this.downloadProvider = eo.b_2.b(new PlayerTrackSelectorFactory(
                appContext,
                this.cacheProvider,
                this.playerConfig
        ));
        this.clockProvider = eo.b_2.b(new GatedLoadControlFactory());
        // The metrics binding is held only by this collector factory.
        this.storageProvider = eo.b_2.b(new ReadingPeriodAnalyticsCollectorFactory(
                eo.b_2.b(new ReadingPeriodTrackerFactory())
        ));
        // This needs eventBusProvider, storageProvider and drmProvider, all assigned above.
        this.mediaProvider = eo.b_2.b(new RendererReportProcessorFactory(
                this.eventBusProvider,
                this.storageProvider,
                this.drmProvider
        ));
        this.timerProvider = eo.b_2.b(new BandwidthMeterSupplier());
        // The last argument wraps the ExoPlayerConfig parameter, not the PlayerConfig field. This
        // is the only binding built from it.
        this.sourceProvider = eo.b_2.b(ExoPlayerImplFactory.create(
                appContext,
                this.networkProvider,
                this.eventBusProvider,
                this.downloadProvider,
                this.clockProvider,
                this.storageProvider,
                this.mediaProvider,
                this.timerProvider,
                di.ConfigProvider.of(playerConfig)
        ));
        // The event bus binding created here is separate from eventBusProvider, which holds
        // the scope provider factory.
        this.playbackProvider = eo.b_2.b(new ClockSynchronizerFactory(
                this.sessionProvider,
                this.analyticsProvider,
                eo.b_2.b(new SyncTimerHolderFactory())
        ));
        // This depends on sourceProvider, so it must come after the ExoPlayer binding.
        this.trackProvider = eo.b_2.b(new StoreEventObserverFactory(
                this.eventBusProvider,
                this.networkProvider,
                this.sessionProvider,
                this.sourceProvider
        ));
        this.ioProvider = eo.b_2.b(new DrmSessionManagerCacheFactory());
        this.surfaceProvider = eo.b_2.b(new VrOrientationControllerFactory(
                appContext,
                this.sessionProvider
        ));
        this.imageProvider = eo.b_2.b(new RendererWrapperFactory(
                eo.b_2.b(new EmptyFactory())
        ));
        // This needs surfaceProvider and imageProvider from the two steps above.
        this.subtitleProvider = eo.b_2.b(new VrStereoFactory(
                this.sessionProvider,
                this.surfaceProvider,
                this.imageProvider));
        this.thumbnailProvider = eo.b_2.b(new EventSeekHandlerFactory(
                this.sessionProvider
        ));
        this.metadataProvider = eo.b_2.b(new LowLatencyEventApiFactory(
                this.sessionProvider
        ));
        this.adModuleProvider = eo.b_2.b(new AdModuleProvider(viewModule));
        this.liveConfigProvider = eo.b_2.b(new ResolutionFactory(playlistModule));
        this.liveSourceProvider = eo.b_2.b(new ResolutionProvider(playlistModule));
        // This is kept local rather than in a field; only the player binding below receives it.
        final eo.f_2 playlistModuleProvider = eo.b_2.b(new PlaylistModuleProvider(playlistModule));
        // This takes nineteen bindings, so it must stay after all of them. getPlayer reads its
        // result.
        this.playerProvider = eo.b_2.b(d.a(
                this.playerConfig,
                this.dataSourceProvider,
                this.sessionProvider,
                this.networkProvider,
                this.analyticsProvider,
                this.drmProvider,
                this.liveProvider,
                this.adProvider,
                this.sourceProvider,
                this.playbackProvider,
                this.trackProvider,
                this.ioProvider,
                this.subtitleProvider,
                this.thumbnailProvider,
                this.metadataProvider,
                this.adModuleProvider,
                this.liveConfigProvider,
                this.liveSourceProvider,
                playlistModuleProvider));
        this.logProvider = eo.b_2.b(new SystemTimeProviderFactory());
        this.remoteControlProvider = eo.b_2.b(new ContextProviderFactory(
                appContext
        ));
        this.sharedStateProvider = eo.b_2.b(AdLogHolder.logger);
        this.castProvider = eo.b_2.b(new AssetsFactory(
                apiModule,
                appContext
        ));
        // This needs playbackProvider, which is assigned much earlier.
        this.uiProvider = eo.b_2.b(new ClockTimeSourceFactory(
                this.playbackProvider
        ));
    }

    @Override
    public final PlaylistComponent.Factory newSessionBuilder() {
        // Each call creates a new factory, and all of them are bound to this same component.
        PlaylistComponent.Factory factory = new PlaylistComponentFactory3(self);
        return (factory);
    }

    @Override
    public final Player getPlayer() {
        // The cast throws ClassCastException if the binding yields anything other than a Player.
        return ((Player) this.playerProvider.get());
    }
}
