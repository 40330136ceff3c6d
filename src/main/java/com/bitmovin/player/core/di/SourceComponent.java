/*
 * Wires the dependency graph for one playlist config. The constructor creates providers one after
 * another from the parent PlayerComponent's shared services, the playlist config and a
 * PlaylistConfigReader, passing earlier providers into later factories, so the statement order
 * follows the dependency order. Most providers are wrapped by eo.b_2.b and kept in fields, while
 * some helpers exist only inside the providers they feed. Callers reach the finished graph through
 * three methods: a new live-source factory per call, the engine taken from loaderProvider, and the
 * player facade taken from playerFacadeProvider.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.ads2.AdClickListenerFactory;
import com.bitmovin.player.core.ads2.AdComponentFactoryProvider;
import com.bitmovin.player.core.ads2.PlaybackControlsProvider;
import com.bitmovin.player.core.ads2.VastAdConverterFactory;
import com.bitmovin.player.core.adplayback.AdPlaybackFactory;
import com.bitmovin.player.core.ads3.AdTrackerFactory;
import com.bitmovin.player.core.advertising.AdManagerFactory;
import com.bitmovin.player.core.ads.ControllerFactory;
import com.bitmovin.player.core.ads.PlaybackEventEmitterFactory;
import com.bitmovin.player.core.ads.ScopedRouterFactory;
import com.bitmovin.player.core.audio.PlaylistAudioQualityManagerFactory;
import com.bitmovin.player.core.buffer.BufferControllerFactory;
import com.bitmovin.player.core.buffer.SourceBufferApiFactory;
import com.bitmovin.player.core.buffer.SourceHolderFactory;
import com.bitmovin.player.core.audio.tracks.SourceDependencyFactory;
import com.bitmovin.player.core.di2.AdsManagerFactory;
import com.bitmovin.player.core.di2.AnalyticsFactory;
import com.bitmovin.player.core.di2.PlaybackProviderFactory;
import com.bitmovin.player.core.di2.PlaylistConfigReader;
import com.bitmovin.player.core.di2.PlaylistHeartbeat;
import com.bitmovin.player.core.di2.PlaylistPreloader;
import com.bitmovin.player.core.di2.PlaylistPreparer;
import com.bitmovin.player.core.di2.PlaylistRetryPolicy;
import com.bitmovin.player.core.di2.PlaylistSeeker;
import com.bitmovin.player.core.di2.PlaylistSegmentFactory;
import com.bitmovin.player.core.di2.PlaylistSourceHolder;
import com.bitmovin.player.core.di2.PlaylistStateFactory;
import com.bitmovin.player.core.di2.PlaylistStateMachine;
import com.bitmovin.player.core.di2.VastClientFactory;
import com.bitmovin.player.core.drm3.DrmSessionManagerFactoryCreator;
import com.bitmovin.player.core.ima.AdsControllerFactory;
import com.bitmovin.player.core.ima.ImaAdBreakMonitorFactory;
import com.bitmovin.player.core.ima.ImaAdEventRelayFactory;
import com.bitmovin.player.core.ima.ImaComponentsProvider;
import com.bitmovin.player.core.impression.ImpressionTrackerFactory;
import com.bitmovin.player.core.livesync.LatencySynchronizerFactory;
import com.bitmovin.player.core.livesync.LiveOffsetTranslatorFactory;
import com.bitmovin.player.core.livesync.LiveSyncControllerFactory;
import com.bitmovin.player.core.livesync.LiveSyncServiceFactory;
import com.bitmovin.player.core.livesync.LiveWindowTrackerFactory;
import com.bitmovin.player.core.livesync.LowLatencySeekServiceFactory;
import com.bitmovin.player.core.live.PlaybackServiceFactory;
import com.bitmovin.player.core.livesync.PlayerStateSyncerFactory;
import com.bitmovin.player.core.livesync.WindowTrackerFactory;
import com.bitmovin.player.core.lowlatency.LowLatencyTimeApiFactory;
import com.bitmovin.player.core.playback.DeficiencyReporterFactory;
import com.bitmovin.player.core.playback.ListenerRegistry;
import com.bitmovin.player.core.playback.LocalStartOffsetServiceFactory;
import com.bitmovin.player.core.playback.PlaybackComponentFactory;
import com.bitmovin.player.core.playback.PlaybackComponentsFactory;
import com.bitmovin.player.core.playback.PlaybackContextFactory;
import com.bitmovin.player.core.playback.PlaybackStateTracker_Factory;
import com.bitmovin.player.core.playback.PlayerCore;
import com.bitmovin.player.core.playback.PlayerImplFactory;
import com.bitmovin.player.core.playback.PlaylistControllerFactory;
import com.bitmovin.player.core.playback.SourceBundleFactory;
import com.bitmovin.player.core.playback.SourceProviderFactory;
import com.bitmovin.player.core.playback.StartPositionHolderFactory;
import com.bitmovin.player.core.playback.TimelineServiceFactory;
import com.bitmovin.player.core.selection.SelectionHelperProvider;
import com.bitmovin.player.core.session.SourceSessionFactory;
import com.bitmovin.player.core.source.SourceController_Factory;
import com.bitmovin.player.core.store.StoreFactory;
import com.bitmovin.player.core.subtitles.CueTrackerFactory;
import com.bitmovin.player.core.subtitles.SubtitleTrackSyncFactory;
import com.bitmovin.player.core.thumbnail2.ThumbnailResultFactory;
import com.bitmovin.player.core.playlist.PlaylistTransitionTrackerFactory;
import com.bitmovin.player.core.playlist.RoutingSeekHandlerFactory;
import com.bitmovin.player.core.vast.VastMacroProviderFactory;
import com.bitmovin.player.core.quality.PlaybackVideoQualityManagerFactory;
import com.bitmovin.player.core.quality.RendererReportTrackerFactory;
import com.bitmovin.player.core.vr.VrControllerFactory;

import ads.AdSchedulerHolder;
import player.holder.DefaultInstances;
import hosts.ProviderHost;
import monitor.NetworkMonitor;

/**
 * All wiring happens eagerly in the constructor, so the three ComponentContract methods only call
 * get() on providers that already exist or create a small factory object.
 */
public final class SourceComponent implements ComponentContract {
    /**
     * Refers to this same instance; createSourceFactory passes it as the source-scope argument of
     * each PlaylistLiveSourceFactory.
     */
    public final SourceComponent self;
    /**
     * Root component whose shared services (clock, sourceRegistry, playerConfig, playerSource,
     * networkClient and others) feed most factories below; createSourceFactory also hands it on.
     */
    public final PlayerComponent parent;
    public eo.d playlistConfig;
    /**
     * Store provider; nearly every later factory takes it, so it is assigned before all of them.
     */
    public eo.f_2 networkProvider;
    /**
     * PlaylistController provider; getEngine casts its get() result to ListenerRegistry.
     */
    public eo.f_2 loaderProvider;
    /**
     * Source provider used by a large share of the later factories, hence its early place in the
     * constructor.
     */
    public eo.f_2 sourceProvider;
    public eo.f_2 manifestProvider;
    public eo.f_2 segmentProvider;
    public eo.f_2 bufferProvider;
    public eo.f_2 streamProvider;
    public eo.f_2 tracksProvider;
    public eo.f_2 metadataProvider;
    public eo.f_2 eventProvider;
    public eo.f_2 timelineProvider;
    public eo.f_2 playbackProvider;
    public eo.f_2 adaptationProvider;
    public eo.f_2 drmProvider;
    public eo.f_2 subtitleProvider;
    public eo.f_2 clockProvider;
    public eo.f_2 networkClientProvider;
    public eo.f_2 mediaProvider;
    public eo.f_2 adProvider;
    public eo.f_2 thumbnailProvider;
    public eo.f_2 qualityProvider;
    public eo.f_2 sessionProvider;
    public eo.f_2 playerProvider;
    public eo.f_2 cacheProvider;
    public eo.f_2 analyticsProvider;
    public eo.f_2 licenseProvider;
    /**
     * Built with new from the config reader rather than through eo.b_2.b; both the playback
     * component factory and the routing seek handler factory receive this same object.
     */
    public PlaylistSegmentFactory sessionStore;
    public eo.f_2 preloadProvider;
    public eo.f_2 playbackControllerProvider;
    public eo.f_2 seekProvider;
    /**
     * Also built directly from the config reader; the routing seek handler and the playback
     * components factory share it.
     */
    public PlaylistPreloader stateHolder;
    public eo.f_2 castProvider;
    public eo.f_2 captionProvider;
    public eo.f_2 audioProvider;
    public eo.f_2 videoProvider;
    public eo.f_2 errorProvider;
    public eo.f_2 liveProvider;
    public eo.f_2 trackSelectionProvider;
    /**
     * Provider behind getPlayerFacade; it depends on most other providers, so it is created late.
     */
    public eo.f_2 playerFacadeProvider;
    public eo.f_2 pipProvider;
    public eo.f_2 adManagerProvider;
    public eo.f_2 scheduleProvider;
    public eo.f_2 prefetchProvider;
    public eo.f_2 outputProvider;
    public eo.f_2 surfaceProvider;
    public eo.f_2 rendererProvider;
    public eo.f_2 focusProvider;
    public eo.f_2 eventBusProvider;
    public PlaylistRetryPolicy powerProvider;
    public eo.f_2 appStateProvider;
    public eo.f_2 exceptionProvider;
    public eo.f_2 modelProvider;

    /**
     * Providers are built in dependency order: a field read before its assignment is still null
     * and would be passed on as null. Any reordering must therefore keep each provider after every
     * provider it takes as an argument.
     */
    public SourceComponent(PlayerComponent playerComponent, PlaylistConfigReader playlistConfigReader, PlaylistConfig playlistConfig) {
        this.self = this;
        this.parent = playerComponent;
        // Wrapped first because the state factory on the next line needs it.
        this.playlistConfig = eo.d.a(playlistConfig);
        // The store is built from the root event bus and a PlaylistStateFactory over the player
        // config and playlist config; the inner state provider is not kept in a field.
        this.networkProvider = eo.b_2.b(new StoreFactory(playerComponent.eventBus, eo.b_2.b(new PlaylistStateFactory(playerComponent.playerConfig, this.playlistConfig))));
        // The playlist controller needs the store from the previous line; sourceProvider in turn
        // needs both.
        this.loaderProvider = eo.b_2.b(new PlaylistControllerFactory(playerComponent.sourceRegistry, this.networkProvider, this.playlistConfig, playerComponent.playerConfig));
        this.sourceProvider = eo.b_2.b(new SourceProviderFactory(this.networkProvider, this.loaderProvider));
        // Local provider used only by the playback context factory on the next line, so it is not
        // stored in a field.
        eo.f_2 selectionHelper = eo.b_2.b(new SelectionHelperProvider(playerComponent.eventBus, this.sourceProvider));
        this.manifestProvider = eo.b_2.b(PlaybackContextFactory.create(playerComponent.sourceRegistry, playerComponent.context, playerComponent.playerConfig, this.sourceProvider, playerComponent.trackSelector, selectionHelper, playerComponent.playerSource));
        // The playback service needs both the store and the source provider, so it must follow
        // them.
        this.segmentProvider = eo.b_2.b(PlaybackServiceFactory.create(this.networkProvider, playerComponent.playerSource, playerComponent.playbackClock, playerComponent.clock, playerComponent.playerConfig, this.sourceProvider));
        eo.f_2 sourceHolder = eo.b_2.b(new SourceHolderFactory(this.sourceProvider));
        // The low-latency seek service sees the source only through the local sourceHolder
        // provider created just above.
        this.bufferProvider = eo.b_2.b(new LowLatencySeekServiceFactory(sourceHolder));
        // Local live-offset translator, reachable afterwards only through streamProvider.
        eo.f_2 liveOffsetTranslator = eo.b_2.b(new LiveOffsetTranslatorFactory(playerComponent.playerSource));
        // The live sync controller takes segmentProvider and bufferProvider, so both must be
        // assigned on the lines above.
        this.streamProvider = eo.b_2.b(LiveSyncControllerFactory.create(playerComponent.clock, this.networkProvider, playerComponent.sourceRegistry, playerComponent.networkClient, playerComponent.playerSource, this.segmentProvider, this.bufferProvider, liveOffsetTranslator, this.sourceProvider));
        this.tracksProvider = eo.b_2.b(new LiveWindowTrackerFactory(this.networkProvider, this.sourceProvider, playerComponent.playerSource));
        this.metadataProvider = eo.b_2.b(new LatencySynchronizerFactory(playerComponent.clock, this.networkProvider, playerComponent.playerConfig, playerComponent.sourceRegistry));
        // The timeline service needs streamProvider, so it cannot move above the live sync
        // controller.
        this.eventProvider = eo.b_2.b(new TimelineServiceFactory(this.networkProvider, this.sourceProvider, this.streamProvider));
        this.timelineProvider = eo.b_2.b(new WindowTrackerFactory(this.networkProvider));
        // The inner SourceBundleFactory provider is created inline and needs eventProvider and
        // timelineProvider from the two lines above; only the combined provider, which also takes
        // streamProvider, is stored.
        this.playbackProvider = eo.b_2.b(new PlaybackProviderFactory(eo.b_2.b(SourceBundleFactory.create(playerComponent.clock, this.networkProvider, playerComponent.sourceRegistry, playerComponent.networkClient, playerComponent.playerSource, this.sourceProvider, this.eventProvider, this.timelineProvider)), this.streamProvider));
        this.adaptationProvider = eo.b_2.b(new CueTrackerFactory(this.networkProvider, playerComponent.sourceRegistry, playerComponent.playerSource));
        this.drmProvider = eo.b_2.b(PlaybackVideoQualityManagerFactory.create(playerComponent.sourceRegistry, playerComponent.timeProvider, this.sourceProvider, playerComponent.networkClient, playerComponent.playerSource, playerComponent.trackSelector, playerComponent.trackSelectionFactory, playerComponent.playbackLoader));
        this.subtitleProvider = eo.b_2.b(PlaylistAudioQualityManagerFactory.create(playerComponent.sourceRegistry, this.sourceProvider, playerComponent.networkClient, playerComponent.playerSource, playerComponent.trackSelector, playerComponent.trackSelectionFactory, playerComponent.playbackLoader));
        // Wraps the shared DefaultInstances.defaults value; the ad tracker, ad manager, ad
        // component and ad click listener factories below all reuse this one provider.
        this.clockProvider = eo.b_2.b(DefaultInstances.defaults);
        // Analytics and the VAST macro provider are locals whose only consumer is the VAST client
        // stored in networkClientProvider.
        eo.f_2 analytics = eo.b_2.b(new AnalyticsFactory(playerComponent.playerConfig));
        eo.f_2 vastMacroProvider = eo.b_2.b(new VastMacroProviderFactory(analytics));
        this.networkClientProvider = eo.b_2.b(new VastClientFactory(vastMacroProvider));
        eo.f_2 adTracker = eo.b_2.b(new AdTrackerFactory(playerComponent.clock, this.networkClientProvider, this.clockProvider));
        // Hands this still-unfinished component to SourceFactoryProvider, whose constructor only
        // stores the reference; fields are read later, when its get() creates a
        // PlaybackSessionFactory.
        SourceFactoryProvider sourceFactoryProvider = new SourceFactoryProvider(this);
        // The ad manager combines the root ad holder, the clock provider, the local ad tracker and
        // the session factory provider from the line above.
        this.mediaProvider = eo.b_2.b(AdManagerFactory.create(playerComponent.sourceRegistry, playerComponent.playerConfig, playerComponent.adHolder, this.clockProvider, adTracker, sourceFactoryProvider));
        // The scoped router needs the ad manager from the previous line.
        this.adProvider = eo.b_2.b(new ScopedRouterFactory(playerComponent.clock, this.networkProvider, this.mediaProvider));
        this.thumbnailProvider = eo.b_2.b(new RendererReportTrackerFactory(playerComponent.store, playerComponent.playbackClock));
        this.qualityProvider = eo.b_2.b(new DeficiencyReporterFactory(playerComponent.mediaCache, playerComponent.playerSource, this.sourceProvider));
        this.sessionProvider = eo.b_2.b(new LowLatencyTimeApiFactory(this.streamProvider));
        // Local VR controller, passed only to the player implementation factory on the next line.
        eo.f_2 vrController = eo.b_2.b(VrControllerFactory.create(playerComponent.sourceRegistry, this.sourceProvider, playerComponent.state, playerComponent.vrApi, playerComponent.renderer));
        // Aggregates the live sync, window, latency, playback, cue, video and audio quality, ad,
        // renderer report, deficiency and low-latency providers built above, so it must follow all
        // of them.
        this.playerProvider = eo.b_2.b(PlayerImplFactory.create(this.networkProvider, playerComponent.sourceRegistry, playerComponent.networkClient, this.streamProvider, this.tracksProvider, this.metadataProvider, this.playbackProvider, this.adaptationProvider, this.drmProvider, this.subtitleProvider, this.mediaProvider, this.adProvider, this.thumbnailProvider, this.qualityProvider, this.sessionProvider, vrController, playerComponent.vrApi, playerComponent.trackSelector, playerComponent.playerSource));
        this.cacheProvider = eo.b_2.b(ImpressionTrackerFactory.create(playerComponent.clock, this.networkProvider, playerComponent.sourceRegistry, playerComponent.loaderConfig, playerComponent.networkClient, playerComponent.preferences, playerComponent.settings, playerComponent.playbackClock));
        this.analyticsProvider = eo.b_2.b(new PlaylistTransitionTrackerFactory(this.networkProvider, playerComponent.playerSource, playerComponent.sourceRegistry, this.sourceProvider));
        this.licenseProvider = eo.b_2.b(new PlaybackStateTracker_Factory(this.networkProvider, playerComponent.sourceRegistry, playerComponent.playerSource));
        // The config reader feeds several objects that are created with new and stored as they
        // are, without eo.b_2.b, here and further down.
        this.sessionStore = new PlaylistSegmentFactory(playlistConfigReader);
        // The live sync service receives its own PlaylistSourceHolder built from the reader.
        // preloadProvider must exist before the playback component and state syncer factories on
        // the next two lines use it.
        this.preloadProvider = eo.b_2.b(new LiveSyncServiceFactory(playerComponent.clock, this.networkProvider, this.tracksProvider, new PlaylistSourceHolder(playlistConfigReader)));
        this.playbackControllerProvider = eo.b_2.b(PlaybackComponentFactory.create(playerComponent.clock, this.networkProvider, playerComponent.sourceRegistry, this.playbackProvider, this.sessionStore, this.preloadProvider));
        this.seekProvider = eo.b_2.b(PlayerStateSyncerFactory.create(playerComponent.clock, this.networkProvider, playerComponent.sourceRegistry, this.sourceProvider, playerComponent.playerSource, this.preloadProvider));
        this.stateHolder = new PlaylistPreloader(playlistConfigReader);
        // The routing seek handler needs stateHolder from the previous line as well as
        // sessionStore and manifestProvider from earlier.
        this.castProvider = eo.b_2.b(RoutingSeekHandlerFactory.create(this.networkProvider, this.loaderProvider, this.sourceProvider, playerComponent.sourceRegistry, this.manifestProvider, this.stateHolder, this.playbackProvider, this.sessionStore));
        this.captionProvider = eo.b_2.b(new SourceBufferApiFactory(this.sourceProvider, playerComponent.bufferApi));
        this.audioProvider = eo.b_2.b(new BufferControllerFactory(playerComponent.clock, this.networkProvider, playerComponent.loadControl));
        this.videoProvider = eo.b_2.b(SourceDependencyFactory.create(playerComponent.clock, this.networkProvider, playerComponent.sourceRegistry, this.sourceProvider, playerComponent.playerSource, playerComponent.store));
        this.errorProvider = eo.b_2.b(new SourceController_Factory(this.networkProvider, this.sourceProvider, playerComponent.playerSource));
        this.liveProvider = eo.b_2.b(SourceSessionFactory.create(playerComponent.clock, this.networkProvider, this.sourceProvider, playerComponent.sourceRegistry, playerComponent.playerSource));
        this.trackSelectionProvider = eo.b_2.b(new SubtitleTrackSyncFactory(this.networkProvider, playerComponent.clock, this.adaptationProvider));
        // The facade takes nearly every stored provider, plus inline start-offset and
        // start-position providers, the root positionHolder and four new reader-based playlist
        // helpers. Any dependency added here has to be assigned earlier in the constructor.
        this.playerFacadeProvider = eo.b_2.b(PlaybackComponentsFactory.create(this.playlistConfig, this.networkProvider, playerComponent.sourceRegistry, this.loaderProvider, this.sourceProvider, this.manifestProvider, this.playerProvider, this.cacheProvider, this.analyticsProvider, this.licenseProvider, this.playbackControllerProvider, this.seekProvider, this.castProvider, this.captionProvider, this.audioProvider, this.videoProvider, this.errorProvider, this.liveProvider, this.trackSelectionProvider, this.preloadProvider, eo.b_2.b(LocalStartOffsetServiceFactory.create(this.networkProvider, this.sourceProvider, playerComponent.clock, this.eventProvider, this.timelineProvider, this.segmentProvider, this.streamProvider, eo.b_2.b(new StartPositionHolderFactory(this.eventProvider, playerComponent.playerConfig)))), playerComponent.positionHolder, this.stateHolder, new PlaylistPreparer(playlistConfigReader), new PlaylistSeeker(playlistConfigReader), new PlaylistStateMachine(playlistConfigReader), new PlaylistHeartbeat(playlistConfigReader)));
        this.pipProvider = eo.b_2.b(new PlaybackEventEmitterFactory(playerComponent.sourceRegistry));
        this.adManagerProvider = eo.b_2.b(AdPlaybackFactory.create(playerComponent.sourceRegistry, this.streamProvider, this.networkProvider, playerComponent.clock, this.playbackProvider, playerComponent.playbackLoader, playerComponent.playerConfig));
        this.scheduleProvider = eo.b_2.b(new PlaybackControlsProvider(this.networkProvider, playerComponent.sourceRegistry, this.streamProvider, this.playbackProvider));
        // The ad component provider is built with inline VAST converter and click listener
        // providers, and needs scheduleProvider from the line above.
        this.prefetchProvider = eo.b_2.b(AdComponentFactoryProvider.create(playerComponent.clock, this.streamProvider, playerComponent.sourceRegistry, this.scheduleProvider, this.networkProvider, this.networkClientProvider, this.clockProvider, playerComponent.playerConfig, eo.b_2.b(new VastAdConverterFactory(eo.b_2.b(new AdClickListenerFactory(this.clockProvider, playerComponent.sourceRegistry))))));
        this.outputProvider = eo.b_2.b(new AdsManagerFactory(playerComponent.playerConfig));
        this.surfaceProvider = eo.b_2.b(new ImaAdEventRelayFactory(playerComponent.clock));
        // The ad-break monitor takes surfaceProvider, so the event relay on the previous line must
        // be built first.
        this.rendererProvider = eo.b_2.b(new ImaAdBreakMonitorFactory(playerComponent.clock, playerComponent.sourceRegistry, this.surfaceProvider));
        this.focusProvider = eo.b_2.b(AdSchedulerHolder.INSTANCE);
        eo.f_2 adsController = eo.b_2.b(new AdsControllerFactory(this.networkProvider, playerComponent.clock, playerComponent.playerConfig));
        // The IMA components take the output, surface, renderer and focus providers and the local
        // adsController, so all of them must be assigned before this line.
        eo.f_2 imaComponents = eo.b_2.b(ImaComponentsProvider.create(playerComponent.imaDependencyCreator, playerComponent.clock, playerComponent.context, this.networkProvider, playerComponent.sourceRegistry, playerComponent.playerConfig, this.outputProvider, this.streamProvider, this.playbackProvider, playerComponent.adHolder, this.surfaceProvider, this.rendererProvider, this.focusProvider, adsController));
        // The top-level ad controller combines the ad playback, ad component and IMA providers
        // created above.
        this.eventBusProvider = eo.b_2.b(new ControllerFactory(playerComponent.sourceRegistry, this.adManagerProvider, this.prefetchProvider, imaComponents));
        this.powerProvider = new PlaylistRetryPolicy(playlistConfigReader);
        this.appStateProvider = eo.b_2.b(ProviderHost.INSTANCE);
        // The thumbnail result factory is fed an inline provider over NetworkMonitor.INSTANCE.
        this.exceptionProvider = eo.b_2.b(new ThumbnailResultFactory(eo.b_2.b(NetworkMonitor.INSTANCE)));
        // The DRM session manager creator uses only root services, so its position does not depend
        // on any provider created in this constructor.
        this.modelProvider = eo.b_2.b(new DrmSessionManagerFactoryCreator(playerComponent.cache, playerComponent.context, playerComponent.networkClient, playerComponent.sourceRegistry));
    }

    @Override // com.bitmovin.player.core.di.ComponentContract
    public SubcomponentContract.LiveSourceCreator createSourceFactory() {
        return new PlaylistLiveSourceFactory(this.parent, this.self);
    }

    @Override // com.bitmovin.player.core.di.ComponentContract
    public ListenerRegistry getEngine() {
        // Returns whatever loaderProvider.get() yields, cast to ListenerRegistry; a value of
        // another type raises ClassCastException here.
        return (ListenerRegistry) this.loaderProvider.get();
    }

    @Override // com.bitmovin.player.core.di.ComponentContract
    public PlayerCore getPlayerFacade() {
        // Same pattern for the facade: the playerFacadeProvider.get() result is cast to
        // PlayerCore.
        return (PlayerCore) this.playerFacadeProvider.get();
    }
}
