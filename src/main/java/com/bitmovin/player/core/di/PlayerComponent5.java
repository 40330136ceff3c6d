/*
 * Builds the object graph for one playlist by creating ProviderRefs in a fixed sequence inside the
 * constructor. Each ProviderRef comes from Providers.provide wrapping a factory, and each factory
 * is given the parent component's shared providers plus ProviderRefs created earlier in the same
 * constructor. The sequence is therefore the dependency order: a factory can only be handed a
 * field that has already been assigned. After construction, getPlaylistLoader and
 * getPlaylistParser call get() on two of these providers and cast the result. getSourceFactory
 * pairs the parent with this component in a new LiveSourceFactory.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.ads4.AdManagerFactory;
import com.bitmovin.player.core.cast.CastPlaylistLoaderFactory;
import com.bitmovin.player.core.di2.PlaybackServiceFactory;
import com.bitmovin.player.core.di2.PlaylistStateFactory;
import com.bitmovin.player.core.playback.CastSourceFactory;
import com.bitmovin.player.core.playback.ListenerRegistry;
import com.bitmovin.player.core.playback.PlaybackComponentFactory_Factory;
import com.bitmovin.player.core.playback.PlayerCore;
import com.bitmovin.player.core.playback.StartPositionHolderFactory;
import di.ConfigProvider;
import di.ProviderRef;
import di.Providers;

/**
 * Subcomponent that wires the scoped providers of a single playlist.
 */
public final class PlayerComponent5 implements PlaylistComponent {

  /**
   * Field initializers run before the constructor body, so self already holds this component when
   * getSourceFactory or ProviderWrapper reads it; it is the same reference as this.
   */
  public final PlayerComponent5 self = this;
  /**
   * Kept only so getSourceFactory can pass the parent on later; the constructor itself reads the
   * parent's providers through its parameter.
   */
  public final DefaultPlayerComponent2 parentComponent;

  /**
   * The provider fields are public and not final. Factories receive the reference a field held at
   * the moment they were built, so reassigning a field afterwards changes only what later reads of
   * that field see, such as the two getters, not what existing factories captured.
   */
  public ConfigProvider playlistConfig;
  public ProviderRef appContext;
  public ProviderRef playbackStateProvider;
  public ProviderRef mediaSourceProvider;
  public ProviderRef networkProvider;
  public ProviderRef sessionProvider;
  public ProviderRef requestFactoryProvider;
  public ProviderRef liveSyncProvider;
  public ProviderRef liveWindowProvider;
  public ProviderRef latencyProvider;
  public ProviderRef timelineServiceProvider;
  public ProviderRef windowTrackerProvider;
  public ProviderRef playbackServiceProvider;
  public ProviderRef cueTrackerProvider;
  public ProviderRef qualityProvider;
  public ProviderRef bandwidthProvider;
  public ProviderRef streamProvider;
  public ProviderRef vastClientProvider;
  public ProviderRef adSchedulerProvider;
  public ProviderRef scopedRouterProvider;
  public ProviderRef qualitySelectionProvider;
  public ProviderRef playlistTrackProvider;
  public ProviderRef timeApiProvider;
  public ProviderRef errorProvider;
  public ProviderRef exposureProvider;
  public ProviderRef bufferProvider;
  public ProviderRef bufferWrapperProvider;
  public ProviderRef castRequestProvider;
  public ProviderRef castSessionStateProvider;
  public ProviderRef castPlaylistLoaderProvider;
  public ProviderRef castScheduleProvider;
  public ProviderRef castSwitchHandlerProvider;
  public ProviderRef castSessionProvider;
  public ProviderRef remotePlaybackProvider;
  public ProviderRef liveSeekProvider;
  public ProviderRef playlistTransitionProvider;
  public ProviderRef liveEdgeProvider;
  public ProviderRef timeShiftProvider;
  public ProviderRef playbackComponentProvider;
  public ProviderRef liveSourceStateProvider;
  public ProviderRef bufferBodyProvider;
  public ProviderRef mediaRequestProvider;
  public ProviderRef mediaDataStoreProvider;
  public ProviderRef subtitleProvider;
  public ProviderRef thumbnailProvider;
  public ProviderRef qualityControllerProvider;
  public ProviderRef cuePointRegistryProvider;
  public ProviderRef sourceStatusProvider;
  public ProviderRef videoTrackInitProvider;
  public ProviderRef audioTrackInitProvider;
  public ProviderRef castVideoTrackProvider;
  public ProviderRef castAudioTrackProvider;
  public ProviderRef castSourceProvider;
  public ProviderRef castPlaybackProvider;
  public ProviderRef cuePointCallbackProvider;
  public ProviderRef playerCoreProvider;
  public ProviderRef adEventRelayProvider;
  public ProviderRef adManagerProvider;
  public ProviderRef adScheduleProvider;
  public ProviderRef adSchedulePlanProvider;
  public ProviderRef playlistItemProvider;
  public ProviderRef imaAdEventRelayProvider;
  public ProviderRef imaAdBreakMonitorProvider;
  public ProviderRef playbackMonitorProvider;
  public ProviderRef adsManagerProvider;
  public ProviderRef providerHostProvider;
  public ProviderRef connectivityProvider;
  public ProviderRef networkRequestProvider;

  /**
   * A null parent fails with a NullPointerException at the first parent field read, before any
   * provider of this component exists.
   */
  public PlayerComponent5(DefaultPlayerComponent2 parent, PlaylistConfig config) {
    this.parentComponent = parent;
    // The config is wrapped once. The same playlistConfig reference goes to PlaylistStateFactory,
    // PlaylistControllerFactory and PlaybackComponentsFactory, so all three read one config.
    this.playlistConfig = ConfigProvider.of(config);
    // The playlist state is kept in a local rather than a field, because its only consumer is the
    // store factory on the next line.
    ProviderRef playlistState = Providers.provide(new PlaylistStateFactory(parent.configHolder, this.playlistConfig));
    // appContext is built from the shared event bus and the playlist state. It is passed to most
    // factories that follow, so it has to be one of the first providers assigned.
    this.appContext = Providers.provide(new com.bitmovin.player.core.store.PlaybackStoreFactory(parent.eventBusProvider, playlistState));
    this.playbackStateProvider = Providers.provide(new com.bitmovin.player.core.playback.PlaylistControllerFactory(parent.sessionProvider, this.appContext, this.playlistConfig, parent.configHolder));
    // The media source provider needs both appContext and playbackStateProvider, which fixes the
    // order of the three assignments above it.
    this.mediaSourceProvider = Providers.provide(new com.bitmovin.player.core.playback.SourceProviderFactory(this.appContext, this.playbackStateProvider));
    // selectionHelper is built only to feed networkProvider on the next line, which also takes the
    // parent's track selector and player providers.
    ProviderRef selectionHelper = Providers.provide(new com.bitmovin.player.core.selection.SelectionHelperProvider(parent.eventBusProvider, this.mediaSourceProvider));
    this.networkProvider = Providers.provide(com.bitmovin.player.core.playback.PlaybackContextFactory.create(parent.sessionProvider, parent.contextHolder, parent.configHolder, this.mediaSourceProvider, parent.playerTrackSelectorProvider, selectionHelper, parent.exoPlayerProvider));
    // this.sessionProvider comes from livesync.PlaybackServiceFactory (a TimeShiftProvider) and is not parent.sessionProvider. Most
    // providers take the parent one. Only liveSyncProvider and sourceStatusProvider take this one,
    // so a one-word change from this to parent swaps which session they get.
    this.sessionProvider = Providers.provide(com.bitmovin.player.core.livesync.PlaybackServiceFactory.create(this.appContext, parent.exoPlayerProvider, parent.engineProvider, parent.clockProvider, parent.configHolder, this.mediaSourceProvider));
    ProviderRef sourceHolder = Providers.provide(new com.bitmovin.player.core.buffer.SourceHolderFactory(this.mediaSourceProvider));
    // sourceHolder exists only to build requestFactoryProvider, and that provider plus
    // liveOffsetTranslator are then consumed by liveSyncProvider.
    this.requestFactoryProvider = Providers.provide(new com.bitmovin.player.core.livesync.LowLatencySeekServiceFactory(sourceHolder));
    ProviderRef liveOffsetTranslator = Providers.provide(new com.bitmovin.player.core.livesync.LiveOffsetTranslatorFactory(parent.exoPlayerProvider));
    this.liveSyncProvider = Providers.provide(com.bitmovin.player.core.livesync.LiveSyncControllerFactory.create(parent.clockProvider, this.appContext, parent.sessionProvider, parent.drmProvider, parent.exoPlayerProvider, this.sessionProvider, this.requestFactoryProvider, liveOffsetTranslator, this.mediaSourceProvider));
    this.liveWindowProvider = Providers.provide(new com.bitmovin.player.core.livesync.LiveWindowTrackerFactory(this.appContext, this.mediaSourceProvider, parent.exoPlayerProvider));
    this.latencyProvider = Providers.provide(new com.bitmovin.player.core.livesync.LatencySynchronizerFactory(parent.clockProvider, this.appContext, parent.configHolder, parent.sessionProvider));
    // The timeline service depends on liveSyncProvider. It is later reused by sourceBundle,
    // startPositionHolder and sourceStatusProvider, so it must stay ahead of all three.
    this.timelineServiceProvider = Providers.provide(new com.bitmovin.player.core.playback.TimelineServiceFactory(this.appContext, this.mediaSourceProvider, this.liveSyncProvider));
    this.windowTrackerProvider = Providers.provide(new com.bitmovin.player.core.livesync.WindowTrackerFactory(this.appContext));
    // sourceBundle merges the timeline and window trackers with shared parent providers. It is
    // used only as the first input of playbackServiceProvider.
    ProviderRef sourceBundle = Providers.provide(com.bitmovin.player.core.playback.SourceBundleFactory.create(parent.clockProvider, this.appContext, parent.sessionProvider, parent.drmProvider, parent.exoPlayerProvider, this.mediaSourceProvider, this.timelineServiceProvider, this.windowTrackerProvider));
    // PlaybackServiceFactory is instantiated twice in this constructor with different inputs. This
    // instance combines sourceBundle with liveSyncProvider, and the second one yields
    // playlistTransitionProvider.
    this.playbackServiceProvider = Providers.provide(new PlaybackServiceFactory(sourceBundle, this.liveSyncProvider));
    this.cueTrackerProvider = Providers.provide(new com.bitmovin.player.core.subtitles.CueTrackerFactory(this.appContext, parent.sessionProvider, parent.exoPlayerProvider));
    // The video and audio quality factories take the same parent providers and media source. The
    // only difference is that this one also receives parent.getEngineProvider.
    this.qualityProvider = Providers.provide(com.bitmovin.player.core.quality.PlaybackVideoQualityManagerFactory.create(parent.sessionProvider, parent.getEngineProvider, this.mediaSourceProvider, parent.drmProvider, parent.exoPlayerProvider, parent.playerTrackSelectorProvider, parent.filteredTrackSelectionProvider, parent.handlerFactory1));
    this.bandwidthProvider = Providers.provide(com.bitmovin.player.core.audio.PlaylistAudioQualityManagerFactory.create(parent.sessionProvider, this.mediaSourceProvider, parent.drmProvider, parent.exoPlayerProvider, parent.playerTrackSelectorProvider, parent.filteredTrackSelectionProvider, parent.handlerFactory1));
    // streamProvider needs no inputs. It is passed to adTracker, adSchedulerProvider,
    // adBreakProvider and adSchedulePlanProvider, so it must be assigned before all of them.
    this.streamProvider = Providers.provide(new com.bitmovin.player.core.tracking.DefaultAdSessionFactory());
    ProviderRef analytics = Providers.provide(new com.bitmovin.player.core.di2.AnalyticsFactory(parent.configHolder));
    // analytics, vastMacros and vastClientProvider form a straight chain, each wrapping the one
    // before. vastClientProvider is later reused by adSchedulePlanProvider.
    ProviderRef vastMacros = Providers.provide(new com.bitmovin.player.core.vast.VastMacroProviderFactory(analytics));
    this.vastClientProvider = Providers.provide(new com.bitmovin.player.core.di2.VastClientFactory(vastMacros));
    // adTracker is a local consumed only by the ad factory built right after subcomponentProvider.
    ProviderRef adTracker = Providers.provide(new com.bitmovin.player.core.ads3.AdTrackerFactory(parent.clockProvider, this.vastClientProvider, this.streamProvider));
    // This component is handed to ProviderWrapper while the constructor is still running.
    // Every field assigned below this line is still null here, so anything reached through
    // subcomponentProvider that reads those fields before the constructor returns sees null.
    ProviderWrapper subcomponentProvider = new ProviderWrapper(this);
    this.adSchedulerProvider = Providers.provide(com.bitmovin.player.core.ads.AdManagerFactory.create(parent.sessionProvider, parent.configHolder, parent.coreFactoryProvider, this.streamProvider, adTracker, subcomponentProvider));
    // scopedRouterProvider depends on adSchedulerProvider, so it cannot be moved above the
    // assignment that uses subcomponentProvider.
    this.scopedRouterProvider = Providers.provide(new com.bitmovin.player.core.ads.ScopedRouterFactory(parent.clockProvider, this.appContext, this.adSchedulerProvider));
    this.qualitySelectionProvider = Providers.provide(new com.bitmovin.player.core.quality.RendererReportTrackerFactory(parent.rendererReportProcessorProvider, parent.engineProvider));
    this.playlistTrackProvider = Providers.provide(new com.bitmovin.player.core.playback.DeficiencyReporterFactory(parent.loaderProvider, parent.exoPlayerProvider, this.mediaSourceProvider));
    this.timeApiProvider = Providers.provide(new com.bitmovin.player.core.lowlatency.LowLatencyTimeApiFactory(this.liveSyncProvider));
    // vrController is built here only as an input of errorProvider and is not stored in a field.
    ProviderRef vrController = Providers.provide(com.bitmovin.player.core.vr.VrControllerFactory.create(parent.sessionProvider, this.mediaSourceProvider, parent.vrOrientationProvider, parent.vrStereoProvider, parent.rendererWrapperProvider));
    // errorProvider gathers most of the live, quality, subtitle and ad providers assigned so far.
    // It is then passed on to castPlaybackProvider and playerCoreProvider, so both must follow it.
    this.errorProvider = Providers.provide(com.bitmovin.player.core.playback.PlayerImplFactory.create(this.appContext, parent.sessionProvider, parent.drmProvider,
        this.liveSyncProvider, this.liveWindowProvider, this.latencyProvider, this.playbackServiceProvider, this.cueTrackerProvider,
        this.qualityProvider, this.bandwidthProvider, this.adSchedulerProvider, this.scopedRouterProvider, this.qualitySelectionProvider,
        this.playlistTrackProvider, this.timeApiProvider, vrController, parent.vrStereoProvider, parent.playerTrackSelectorProvider, parent.exoPlayerProvider));
    this.exposureProvider = Providers.provide(com.bitmovin.player.core.impression.ImpressionTrackerFactory.create(parent.clockProvider, this.appContext, parent.sessionProvider, parent.settingsHolder, parent.drmProvider, parent.preferencesProvider, parent.scopeProvider, parent.engineProvider));
    // bufferProvider is assigned before the cast block because castScheduleProvider takes it as an
    // input.
    this.bufferProvider = Providers.provide(new com.bitmovin.player.core.playlist.PlaylistTransitionTrackerFactory(this.appContext, parent.exoPlayerProvider, parent.sessionProvider, this.mediaSourceProvider));
    this.bufferWrapperProvider = Providers.provide(new com.bitmovin.player.core.playback.PlaybackStateTracker_Factory(this.appContext, parent.sessionProvider, parent.exoPlayerProvider));
    // The cast block builds in dependency order: request and session-state providers feed the
    // playlist loader, schedule plus session state feed castDevice, castDevice feeds the switch
    // handler, and the switch handler plus session state feed castSessionProvider.
    this.castRequestProvider = Providers.provide(new com.bitmovin.player.core.cast.CastMediaLoaderFactory(parent.getRendererProvider, parent.clockProvider, parent.sessionProvider));
    this.castSessionStateProvider = Providers.provide(new com.bitmovin.player.core.cast.CastSourcesMapperFactory(parent.getAssetRegistryProvider, this.mediaSourceProvider, parent.eventBusProvider, parent.clockProvider));
    this.castPlaylistLoaderProvider = Providers.provide(new CastPlaylistLoaderFactory(parent.configHolder, parent.getRendererProvider, this.mediaSourceProvider, parent.getAssetRegistryProvider, this.castRequestProvider, this.castSessionStateProvider));
    this.castScheduleProvider = Providers.provide(new com.bitmovin.player.core.cast.SourceHandle(parent.sessionProvider, this.bufferProvider));
    // castDevice stays local and is used only by castSwitchHandlerProvider.
    ProviderRef castDevice = Providers.provide(new com.bitmovin.player.core.cast.CastScheduleFactory(this.castSessionStateProvider, this.castScheduleProvider));
    this.castSwitchHandlerProvider = Providers.provide(new com.bitmovin.player.core.cast.CastSessionManagerFactory(parent.getAssetRegistryProvider, castDevice, parent.basicEventEmitterProvider, parent.sessionProvider, parent.handlerFactory1));
    // castSessionProvider is an input to most providers assigned after it, including the live
    // seek, live edge, cast track and cast source providers, so it must stay ahead of all of them.
    this.castSessionProvider = Providers.provide(new com.bitmovin.player.core.cast.CastPlayerControllerFactory(parent.getAssetRegistryProvider, parent.handlerFactory1, parent.sessionProvider, this.mediaSourceProvider, this.castSwitchHandlerProvider, this.castSessionStateProvider));
    // remotePlaybackProvider combines the cast playlist loader and cast session with the store and
    // media source. Together with liveSeekProvider it forms the second PlaybackServiceFactory
    // input pair.
    this.remotePlaybackProvider = Providers.provide(new com.bitmovin.player.core.playback.PlaybackSessionFactory_Factory(this.appContext, this.mediaSourceProvider, this.castPlaylistLoaderProvider, parent.getAssetRegistryProvider, this.castSessionProvider, parent.handlerFactory1, parent.sessionProvider, parent.drmProvider));
    this.liveSeekProvider = Providers.provide(new com.bitmovin.player.core.livesync.PlaybackStateTrackerFactory(this.castSessionProvider, parent.sessionProvider, parent.drmProvider));
    this.playlistTransitionProvider = Providers.provide(new PlaybackServiceFactory(this.remotePlaybackProvider, this.liveSeekProvider));
    // liveEdgeProvider depends only on castSessionProvider. timeShiftProvider then joins it with
    // liveWindowProvider, and that result feeds the playback component, live source state and
    // player core providers.
    this.liveEdgeProvider = Providers.provide(new com.bitmovin.player.core.livesync.TimeShiftServiceFactory(this.castSessionProvider));
    this.timeShiftProvider = Providers.provide(new com.bitmovin.player.core.livesync.LiveSyncServiceFactory(parent.clockProvider, this.appContext, this.liveWindowProvider, this.liveEdgeProvider));
    this.playbackComponentProvider = Providers.provide(PlaybackComponentFactory_Factory.create(parent.clockProvider, this.appContext, parent.sessionProvider, this.playbackServiceProvider, this.playlistTransitionProvider, this.timeShiftProvider));
    this.liveSourceStateProvider = Providers.provide(com.bitmovin.player.core.livesync.PlayerStateSyncerFactory.create(parent.clockProvider, this.appContext, parent.sessionProvider, this.mediaSourceProvider, parent.exoPlayerProvider, this.timeShiftProvider));
    // bufferBodyProvider needs the playlist controller, network, cast playlist loader and both
    // PlaybackServiceFactory results. It therefore has to come after playlistTransitionProvider.
    this.bufferBodyProvider = Providers.provide(com.bitmovin.player.core.playlist.RoutingSeekHandlerFactory.create(this.appContext, this.playbackStateProvider, this.mediaSourceProvider, parent.sessionProvider, this.networkProvider, this.castPlaylistLoaderProvider, this.playbackServiceProvider, this.playlistTransitionProvider));
    // The media request and media data store providers read parent buffer and shared-instance
    // providers and take no other providers from this component, apart from the media source and
    // appContext.
    this.mediaRequestProvider = Providers.provide(new com.bitmovin.player.core.buffer.SourceBufferApiFactory(this.mediaSourceProvider, parent.bufferApiProvider));
    this.mediaDataStoreProvider = Providers.provide(new com.bitmovin.player.core.buffer.BufferControllerFactory(parent.clockProvider, this.appContext, parent.sharedInstanceProvider));
    this.subtitleProvider = Providers.provide(com.bitmovin.player.core.audio.tracks.SourceDependencyFactory.create(parent.clockProvider, this.appContext, parent.sessionProvider, this.mediaSourceProvider, parent.exoPlayerProvider, parent.rendererReportProcessorProvider));
    this.thumbnailProvider = Providers.provide(new com.bitmovin.player.core.source.SourceController_Factory(this.appContext, this.mediaSourceProvider, parent.exoPlayerProvider));
    this.qualityControllerProvider = Providers.provide(new com.bitmovin.player.core.a1.b0_2(parent.clockProvider, this.appContext, this.mediaSourceProvider, parent.sessionProvider, parent.exoPlayerProvider));
    // The cue point registry reuses cueTrackerProvider, created earlier from the store, session
    // and player providers.
    this.cuePointRegistryProvider = Providers.provide(new com.bitmovin.player.core.subtitles.SubtitleTrackSyncFactory(this.appContext, parent.clockProvider, this.cueTrackerProvider));
    // This local startPositionHolder is built from this component's timeline service and is a
    // different reference from parent.getAssetRegistryProvider, which the cast providers receive. Only
    // sourceStatusProvider gets the local one, so keep the two apart when renaming or moving
    // either.
    ProviderRef startPositionHolder = Providers.provide(new StartPositionHolderFactory(this.timelineServiceProvider, parent.configHolder));
    this.sourceStatusProvider = Providers.provide(com.bitmovin.player.core.playback.LocalStartOffsetServiceFactory.create(this.appContext, this.mediaSourceProvider, parent.clockProvider, this.timelineServiceProvider, this.windowTrackerProvider, this.sessionProvider, this.liveSyncProvider, startPositionHolder));
    // The four cast track and state providers below all take castSessionProvider, and each is
    // passed into castSourceProvider. All four must be assigned before that call.
    this.videoTrackInitProvider = Providers.provide(new com.bitmovin.player.core.quality.CastVideoQualityManagerFactory(this.castSessionProvider, parent.sessionProvider, this.mediaSourceProvider));
    this.audioTrackInitProvider = Providers.provide(new com.bitmovin.player.core.audio.CastAudioQualityManagerFactory(this.castSessionProvider, parent.sessionProvider, this.mediaSourceProvider));
    this.castVideoTrackProvider = Providers.provide(new com.bitmovin.player.core.cast.CastItemsFactory(this.appContext, this.castSessionProvider));
    this.castAudioTrackProvider = Providers.provide(new com.bitmovin.player.core.cast.CastStateSyncFactory(this.appContext, this.castSessionProvider));
    // dispatcherProvider comes from a factory with no inputs and is passed only to
    // castSourceProvider.
    ProviderRef dispatcherProvider = Providers.provide(new com.bitmovin.player.core.vr.NoOpVrApiFactory());
    // castSourceProvider gathers the cast session, switch handler, schedule and track providers
    // along with the live seek, live edge, transition and time API providers. Every one of them is
    // assigned above this call.
    this.castSourceProvider = Providers.provide(CastSourceFactory.create(this.appContext, parent.getAssetRegistryProvider, this.castSessionProvider, parent.sessionProvider,
        parent.drmProvider, this.liveSeekProvider, this.liveEdgeProvider, this.playlistTransitionProvider, this.videoTrackInitProvider,
        this.audioTrackInitProvider, this.castVideoTrackProvider, this.castAudioTrackProvider, this.timeApiProvider, dispatcherProvider,
        this.castScheduleProvider, this.castSessionStateProvider, this.castSwitchHandlerProvider));
    // castPlaybackProvider depends on castSourceProvider and errorProvider, so it sits after both.
    this.castPlaybackProvider = Providers.provide(new com.bitmovin.player.core.cast.TrackStateKt(this.appContext, parent.sessionProvider, this.mediaSourceProvider,
        this.bufferBodyProvider, this.playbackServiceProvider, this.errorProvider, this.castPlaylistLoaderProvider, this.castSourceProvider,
        parent.basicEventEmitterProvider));
    // cuePointCallbackProvider and metadataTracker share the same three inputs. Both are consumed
    // by playerCoreProvider on the next statement.
    this.cuePointCallbackProvider = Providers.provide(new com.bitmovin.player.core.subtitles.ScopedStoreFactory(parent.clockProvider, this.appContext, this.castSessionProvider));
    ProviderRef metadataTracker = Providers.provide(new com.bitmovin.player.core.ads.breaks.AudioTrackStateMonitorFactory(parent.clockProvider, this.appContext, this.castSessionProvider));
    // playerCoreProvider is the widest aggregation here, taking the playlistConfig wrapper and
    // most providers assigned so far. Providers created after this statement are not among its
    // inputs, so moving one of its inputs below it would pass null.
    this.playerCoreProvider = Providers.provide(com.bitmovin.player.core.playback.PlaybackComponentsFactory.create(this.playlistConfig, this.appContext, parent.sessionProvider,
        this.playbackStateProvider, this.mediaSourceProvider, this.networkProvider, this.errorProvider, this.exposureProvider,
        this.bufferProvider, this.bufferWrapperProvider, this.playbackComponentProvider, this.liveSourceStateProvider,
        this.bufferBodyProvider, this.mediaRequestProvider, this.mediaDataStoreProvider, this.subtitleProvider,
        this.thumbnailProvider, this.qualityControllerProvider, this.cuePointRegistryProvider, this.timeShiftProvider,
        this.sourceStatusProvider, parent.readyStateTrackerProvider, this.castPlaylistLoaderProvider, this.castSourceProvider,
        this.castPlaybackProvider, this.cuePointCallbackProvider, metadataTracker));
    this.adEventRelayProvider = Providers.provide(new com.bitmovin.player.core.ads.PlaybackEventEmitterFactory(parent.sessionProvider));
    // The ad manager reuses liveSyncProvider and playbackServiceProvider from earlier in the
    // constructor and otherwise relies on parent providers.
    this.adManagerProvider = Providers.provide(AdManagerFactory.create(parent.sessionProvider, this.liveSyncProvider, this.appContext,
        parent.clockProvider, this.playbackServiceProvider, parent.handlerFactory1, parent.configHolder));
    this.adScheduleProvider = Providers.provide(new com.bitmovin.player.core.ads2.PlaybackControlsProvider(this.appContext, parent.sessionProvider, this.liveSyncProvider, this.playbackServiceProvider));
    // adBreakProvider feeds adBreakMonitor, which is used only by adSchedulePlanProvider together
    // with adScheduleProvider, vastClientProvider and streamProvider.
    ProviderRef adBreakProvider = Providers.provide(new com.bitmovin.player.core.ads2.AdClickListenerFactory(this.streamProvider, parent.sessionProvider));
    ProviderRef adBreakMonitor = Providers.provide(new com.bitmovin.player.core.ads2.VastAdConverterFactory(adBreakProvider));
    this.adSchedulePlanProvider = Providers.provide(com.bitmovin.player.core.ads2.AdComponentFactoryProvider.create(parent.clockProvider, this.liveSyncProvider,
        parent.sessionProvider, this.adScheduleProvider, this.appContext, this.vastClientProvider, this.streamProvider,
        parent.configHolder, adBreakMonitor));
    this.playlistItemProvider = Providers.provide(new com.bitmovin.player.core.di2.AdsManagerFactory(parent.configHolder));
    // The IMA relay is built first because the break monitor takes it. Both, with the store and
    // imaAdsController, then go into imaComponents.
    this.imaAdEventRelayProvider = Providers.provide(new com.bitmovin.player.core.ima.ImaAdEventRelayFactory(parent.clockProvider));
    this.imaAdBreakMonitorProvider = Providers.provide(new com.bitmovin.player.core.ima.ImaAdBreakMonitorFactory(parent.clockProvider, parent.sessionProvider, this.imaAdEventRelayProvider));
    this.playbackMonitorProvider = Providers.provide(new com.bitmovin.player.core.ima.ImaAdsStoreFactory());
    ProviderRef imaAdsController = Providers.provide(new com.bitmovin.player.core.ima.ImaAdsControllerFactory(this.appContext, parent.clockProvider, parent.configHolder));
    ProviderRef imaComponents = Providers.provide(com.bitmovin.player.core.ima.ImaComponentsProvider.create(parent.getAdLogHolderProvider, parent.clockProvider, parent.contextHolder,
        this.appContext, parent.sessionProvider, parent.configHolder, this.playlistItemProvider, this.liveSyncProvider,
        this.playbackServiceProvider, parent.coreFactoryProvider, this.imaAdEventRelayProvider, this.imaAdBreakMonitorProvider,
        this.playbackMonitorProvider, imaAdsController));
    // adsManagerProvider is where the two ad paths meet: it combines adManagerProvider,
    // adSchedulePlanProvider and imaComponents, so all three must already be assigned.
    this.adsManagerProvider = Providers.provide(new com.bitmovin.player.core.ads.ControllerFactory(parent.sessionProvider, this.adManagerProvider, this.adSchedulePlanProvider, imaComponents));
    this.providerHostProvider = Providers.provide(new com.bitmovin.player.core.sources.AttributeParserFactory());
    // networkMonitor is a local whose only use is as the input of connectivityProvider.
    ProviderRef networkMonitor = Providers.provide(new com.bitmovin.player.core.thumbnail.SpriteThumbnailProviderFactory());
    this.connectivityProvider = Providers.provide(new com.bitmovin.player.core.thumbnail2.ThumbnailFactoryHolderFactory(networkMonitor));
    // networkRequestProvider is built only from parent providers, so its place in the sequence is
    // not constrained by this component's fields.
    this.networkRequestProvider = Providers.provide(new com.bitmovin.player.core.drm3.DrmSessionManagerFactoryCreator(parent.trackSelectorProvider, parent.contextHolder, parent.drmProvider, parent.sessionProvider));
  }

  @Override
  public final SourceGraph.Factory getSourceFactory() {
    // Each call creates a new LiveSourceFactory holding the parent and this component rather than
    // returning a stored instance.
    return new LiveSourceFactory(parentComponent, self);
  }

  @Override
  public final ListenerRegistry getPlaylistLoader() {
    // Calls get() on the provider built from PlaylistControllerFactory and casts the result. If
    // the object it supplies is not a ListenerRegistry, the cast throws a ClassCastException.
    return (ListenerRegistry) playbackStateProvider.get();
  }

  @Override
  public final PlayerCore getPlaylistParser() {
    // Calls get() on the provider built from PlaybackComponentsFactory and casts the result to
    // PlayerCore. An object of another type makes the cast throw a ClassCastException.
    return (PlayerCore) playerCoreProvider.get();
  }
}
