/*
 * Builds the per-playlist dependency graph in its constructor by combining a PlaylistConfig with
 * shared entries read from an owning PlayerComponent2, such as its store, eventEmitter, exoPlayer
 * and timeProvider. Each dependency is wrapped with eo.b_2.b and kept in a public field or a
 * local. Every statement uses only entries assigned above it, so the constructor order is a
 * dependency order. PlaylistConfigReader backs several plain objects that are created with new
 * instead of being wrapped. After construction, listenerRegistry and playerCore resolve the two
 * main entries, and sourceFactory builds a child factory from the owner and this graph.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.adbreak.AdBreakLoaderFactory;
import com.bitmovin.player.core.adbreak.AdBreakQueueFactory;
import com.bitmovin.player.core.adbreak.AdBreakSchedulerFactory;
import com.bitmovin.player.core.adbreak.AdBreakTrackerFactory;
import com.bitmovin.player.core.adloading.AdLoaderFactory;
import com.bitmovin.player.core.adtracking.AdTrackingFactory;
import com.bitmovin.player.core.advertising.AdControllerFactory;
import com.bitmovin.player.core.advertising.AdEventRelayFactory;
import com.bitmovin.player.core.advertising.AdManagerFactory;
import com.bitmovin.player.core.ads.ScopedRouterFactory;
import com.bitmovin.player.core.buffer.BufferLevelTrackerFactory;
import com.bitmovin.player.core.control.SourceControllerFactory;
import com.bitmovin.player.core.audio.tracks.SourceDependencyFactory;
import com.bitmovin.player.core.drm.DrmSessionManagerCreatorFactory;
import com.bitmovin.player.core.impression.ImpressionTrackerFactory;
import com.bitmovin.player.core.lowlatency.LowLatencyTimeApiFactory;
import com.bitmovin.player.core.license.TrackSelectionFactory;
import com.bitmovin.player.core.buffer.BufferControllerFactory;
import com.bitmovin.player.core.media.SeekableSourceFactory;
import com.bitmovin.player.core.buffer.SourceBufferApiFactory;
import com.bitmovin.player.core.metadata.MetadataServiceFactory;
import com.bitmovin.player.core.subtitles.SubtitleTrackSyncFactory;
import com.bitmovin.player.core.modules.ErrorConfigFactory;
import com.bitmovin.player.core.modules.LiveSyncConfigFactory;
import com.bitmovin.player.core.di2.MetadataModule;
import com.bitmovin.player.core.modules.MetadataParserFactory;
import com.bitmovin.player.core.di2.PlaylistConfigReader;
import com.bitmovin.player.core.di2.PlaylistPreloader;
import com.bitmovin.player.core.di2.PlaylistRetryPolicy;
import com.bitmovin.player.core.di2.PlaylistSegmentFactory;
import com.bitmovin.player.core.di2.PlaylistStateFactory;
import com.bitmovin.player.core.modules.PreloadConfigFactory;
import com.bitmovin.player.core.modules.SeekConfigFactory;
import com.bitmovin.player.core.modules.SourceOptionsFactory;
import com.bitmovin.player.core.modules.TimelineAdapterFactory;
import com.bitmovin.player.core.di2.VastClientFactory;
import com.bitmovin.player.core.modules.VastConfigFactory;
import com.bitmovin.player.core.subtitles.CueTrackerFactory;
import com.bitmovin.player.core.playback.DeficiencyReporterFactory;
import com.bitmovin.player.core.playback.ListenerRegistry;
import com.bitmovin.player.core.playback.ListenerRegistryFactory;
import com.bitmovin.player.core.playback.PlaybackComponentFactory;
import com.bitmovin.player.core.playback.PlaybackContextFactory;
import com.bitmovin.player.core.playback.PlaybackEventHandlerFactory;
import com.bitmovin.player.core.playback.PlaybackStateTrackerFactory;
import com.bitmovin.player.core.playback.PlayerCore;
import com.bitmovin.player.core.playback.PlayerCoreFactory;
import com.bitmovin.player.core.playback.PlayerImplFactory;
import com.bitmovin.player.core.playback.SourceProviderFactory;
import com.bitmovin.player.core.playback.TimelineConfigFactory;
import com.bitmovin.player.core.playback.TimelineServiceFactory;
import com.bitmovin.player.core.quality.RendererReportTrackerFactory;
import com.bitmovin.player.core.quality.VideoQualityManagerFactory;
import com.bitmovin.player.core.selection.AudioQualityManagerFactory;
import com.bitmovin.player.core.filter.PlaybackSessionFactory;
import com.bitmovin.player.core.store.PlaylistStoreFactory;
import com.bitmovin.player.core.playlist.PlaylistTransitionTrackerFactory;
import com.bitmovin.player.core.playlist.RoutingSeekHandlerFactory;
import com.bitmovin.player.core.thumbnail2.ThumbnailResultFactory;
import com.bitmovin.player.core.livesync.LatencySynchronizerFactory;
import com.bitmovin.player.core.livesync.LiveSyncControllerFactory;
import com.bitmovin.player.core.livesync.LiveSyncServiceFactory;
import com.bitmovin.player.core.livesync.LiveWindowTrackerFactory;
import com.bitmovin.player.core.livesync.LowLatencySeekServiceFactory;
import com.bitmovin.player.core.timeline.PlaybackPositionFactory;
import com.bitmovin.player.core.timeline.PlaybackServiceFactory;
import com.bitmovin.player.core.livesync.PlayerStateSyncerFactory;
import com.bitmovin.player.core.livesync.WindowTrackerFactory;
import com.bitmovin.player.core.vast.VastMacroProviderFactory;

import connectivity.NetworkMonitorFactory;
import defaults.DefaultInstancesFactory;
import platform.ProviderHostFactory;

public final class PlaylistComponentImpl implements PlaylistGraph {
    public final PlaylistComponentImpl self = this;
    public final PlayerComponent2 owner;
    public eo.d playlistConfig;
    public eo.f_2 store;
    public eo.f_2 listenerRegistry;
    public eo.f_2 sourceProvider;
    public eo.f_2 playbackContext;
    public eo.f_2 playbackService;
    public eo.f_2 lowLatencySeek;
    public eo.f_2 liveSyncController;
    public eo.f_2 windowTracker;
    public eo.f_2 latencySynchronizer;
    public eo.f_2 timelineService;
    public eo.f_2 playbackPosition;
    public eo.f_2 timelineAdapter;
    public eo.f_2 metadataService;
    public eo.f_2 videoQualityManager;
    public eo.f_2 audioQualityManager;
    public eo.f_2 defaultInstances;
    public eo.f_2 vastClient;
    public eo.f_2 adManager;
    public eo.f_2 scopedRouter;
    public eo.f_2 rendererReportTracker;
    public eo.f_2 deficiencyReporter;
    public eo.f_2 lowLatencyTimeApi;
    public eo.f_2 playerImpl;
    public eo.f_2 impressionTracker;
    public eo.f_2 playlistTransitionTracker;
    public eo.f_2 playbackStateTracker;
    /**
     * Unlike most fields, playlistSegmentFactory, playlistPreloader and playlistRetryPolicy hold
     * plain objects rather than eo.f_2 entries.
     */
    public PlaylistSegmentFactory playlistSegmentFactory;
    public eo.f_2 liveSyncService;
    public eo.f_2 playbackComponent;
    public eo.f_2 playerStateSyncer;
    public PlaylistPreloader playlistPreloader;
    public eo.f_2 routingSeekHandler;
    public eo.f_2 sourceBufferApi;
    public eo.f_2 bufferController;
    public eo.f_2 sourceDependency;
    public eo.f_2 sourceController;
    public eo.f_2 playbackSession;
    public eo.f_2 subtitleTrackSync;
    public eo.f_2 playerCore;
    public eo.f_2 adEventRelay;
    public eo.f_2 adTracking;
    public eo.f_2 adBreakTracker;
    public eo.f_2 adController;
    public PlaylistRetryPolicy playlistRetryPolicy;
    public eo.f_2 providerHost;
    public eo.f_2 thumbnailResult;
    public eo.f_2 drmSessionManagerCreator;

    public PlaylistComponentImpl(PlayerComponent2 owner, MetadataModule metadataModule,
            PlaylistConfigReader playlistConfigReader, PlaylistConfig config) {
        // owner is read by almost every statement that follows, so it has to be assigned first.
        this.owner = owner;
        // The config is wrapped so factories can take it as an input like any other entry.
        playlistConfig = eo.d.a(config);
        // playlistState is built from both the player-level config and this playlist's config. It
        // is local, and only the playlist store consumes it.
        eo.f_2 playlistState = eo.b_2.b(new PlaylistStateFactory(owner.playerConfigInstance, playlistConfig));
        // The playlist store is built from the owner's store and playlistState. Most factories
        // below take this store; a few, such as trackSelection, take owner.store directly.
        store = eo.b_2.b(new PlaylistStoreFactory(owner.store, playlistState));
        // listenerRegistry needs the owner's eventEmitter plus this store and both configs, and
        // sourceProvider on the next line depends on it.
        listenerRegistry = eo.b_2.b(new ListenerRegistryFactory(owner.eventEmitter, store, playlistConfig,
                owner.playerConfigInstance));
        // sourceProvider is passed to more than twenty factories below, so it has to be assigned
        // this early.
        sourceProvider = eo.b_2.b(new SourceProviderFactory(store, listenerRegistry));
        // trackSelection takes owner.store rather than the playlist store. It is local and
        // consumed only by playbackContext.
        eo.f_2 trackSelection = eo.b_2.b(new TrackSelectionFactory(owner.store, sourceProvider));
        playbackContext = eo.b_2.b(PlaybackContextFactory.create(owner.eventEmitter, owner.contextInstance,
                owner.playerConfigInstance, sourceProvider, owner.licenseChecker, trackSelection, owner.exoPlayer));
        // playbackService must precede liveSyncController and playbackEventHandler, which both
        // receive it.
        playbackService = eo.b_2.b(PlaybackServiceFactory.create(store, owner.exoPlayer, owner.platform,
                owner.timeProvider, owner.playerConfigInstance, sourceProvider));
        // seekableSource and liveWindowTracker are locals that feed only the low-latency seek
        // service and liveSyncController respectively.
        eo.f_2 seekableSource = eo.b_2.b(new SeekableSourceFactory(sourceProvider));
        lowLatencySeek = eo.b_2.b(new LowLatencySeekServiceFactory(seekableSource));
        eo.f_2 liveWindowTracker = eo.b_2.b(new LiveWindowTrackerFactory(owner.exoPlayer));
        // liveSyncController gathers timing, playback, seek and window inputs. timelineService,
        // timelineAdapter, lowLatencyTimeApi, playerImpl, playbackEventHandler and the ad tracking
        // and scheduling entries all depend on it, which is why it sits early.
        liveSyncController = eo.b_2.b(LiveSyncControllerFactory.create(owner.timeProvider, store, owner.eventEmitter,
                owner.playbackSettings, owner.exoPlayer, playbackService, lowLatencySeek, liveWindowTracker,
                sourceProvider));
        windowTracker = eo.b_2.b(new WindowTrackerFactory(store, sourceProvider, owner.exoPlayer));
        latencySynchronizer = eo.b_2.b(new LatencySynchronizerFactory(owner.timeProvider, store,
                owner.playerConfigInstance, owner.eventEmitter));
        // timelineService needs liveSyncController and is itself needed by cueTracker,
        // timelineConfig and playbackEventHandler.
        timelineService = eo.b_2.b(new TimelineServiceFactory(store, sourceProvider, liveSyncController));
        playbackPosition = eo.b_2.b(new PlaybackPositionFactory(store));
        // cueTracker is local; its only consumer is timelineAdapter, which pairs it with
        // liveSyncController.
        eo.f_2 cueTracker = eo.b_2.b(CueTrackerFactory.create(owner.timeProvider, store, owner.eventEmitter,
                owner.playbackSettings, owner.exoPlayer, sourceProvider, timelineService, playbackPosition));
        timelineAdapter = eo.b_2.b(new TimelineAdapterFactory(cueTracker, liveSyncController));
        // metadataService is consumed further down by playerImpl and subtitleTrackSync.
        metadataService = eo.b_2.b(new MetadataServiceFactory(store, owner.eventEmitter, owner.exoPlayer));
        // The video and audio quality managers take the same license and API inputs; only the
        // video one also receives owner.systemInfo.
        videoQualityManager = eo.b_2.b(VideoQualityManagerFactory.create(owner.eventEmitter, owner.systemInfo,
                sourceProvider, owner.playbackSettings, owner.exoPlayer, owner.licenseChecker, owner.licenseConfig,
                owner.apiHandler));
        audioQualityManager = eo.b_2.b(AudioQualityManagerFactory.create(owner.eventEmitter, sourceProvider,
                owner.playbackSettings, owner.exoPlayer, owner.licenseChecker, owner.licenseConfig, owner.apiHandler));
        // defaultInstances is shared by adLoader, adManager, adBreakLoader and adBreakScheduler.
        defaultInstances = eo.b_2.b(DefaultInstancesFactory.INSTANCE);
        // The VAST chain runs from config to macro provider to client. vastClient is later reused
        // by adLoader and adBreakScheduler.
        eo.f_2 vastConfig = eo.b_2.b(new VastConfigFactory(owner.playerConfigInstance));
        eo.f_2 vastMacroProvider = eo.b_2.b(new VastMacroProviderFactory(vastConfig));
        vastClient = eo.b_2.b(new VastClientFactory(vastMacroProvider));
        eo.f_2 adLoader = eo.b_2.b(new AdLoaderFactory(owner.timeProvider, vastClient, defaultInstances));
        // adManager receives a PlaylistProvider instead of a ready loader factory. The provider's
        // get builds a new LoaderFactoryProvider on each call.
        PlaylistProvider loaderFactoryProvider = new PlaylistProvider(this);
        // adManager must follow adLoader and the provider; scopedRouter and playerImpl then depend
        // on it.
        adManager = eo.b_2.b(AdManagerFactory.create(owner.eventEmitter, owner.playerConfigInstance, owner.coreService,
                defaultInstances, adLoader, loaderFactoryProvider));
        scopedRouter = eo.b_2.b(new ScopedRouterFactory(owner.timeProvider, store, adManager));
        // rendererReportTracker and deficiencyReporter draw only on owner-level entries, plus
        // sourceProvider for the latter.
        rendererReportTracker = eo.b_2.b(new RendererReportTrackerFactory(owner.renderersFactory, owner.platform));
        deficiencyReporter = eo.b_2.b(new DeficiencyReporterFactory(owner.deviceInfo, owner.exoPlayer, sourceProvider));
        lowLatencyTimeApi = eo.b_2.b(new LowLatencyTimeApiFactory(liveSyncController));
        // bufferLevelTracker is local and used only by playerImpl. It combines sourceProvider with
        // the owner's display and buffer entries.
        eo.f_2 bufferLevelTracker = eo.b_2.b(BufferLevelTrackerFactory.create(owner.eventEmitter, sourceProvider,
                owner.displayInfo, owner.bufferManager, owner.bufferClock));
        // playerImpl takes nineteen inputs, so each entry it receives must be assigned above this
        // line. playerCore later receives playerImpl.
        playerImpl = eo.b_2.b(PlayerImplFactory.create(store, owner.eventEmitter, owner.playbackSettings,
                liveSyncController, windowTracker, latencySynchronizer, timelineAdapter, metadataService,
                videoQualityManager, audioQualityManager, adManager, scopedRouter, rendererReportTracker,
                deficiencyReporter, lowLatencyTimeApi, bufferLevelTracker, owner.bufferManager, owner.licenseChecker,
                owner.exoPlayer));
        // Apart from the playlist store, impressionTracker takes only owner-level entries,
        // including the license key holder and looper.
        impressionTracker = eo.b_2.b(ImpressionTrackerFactory.create(owner.timeProvider, store, owner.eventEmitter,
                owner.licenseKeyHolderInstance, owner.playbackSettings, owner.looper, owner.scopeProvider,
                owner.platform));
        playlistTransitionTracker = eo.b_2.b(new PlaylistTransitionTrackerFactory(store, owner.exoPlayer,
                owner.eventEmitter, sourceProvider));
        playbackStateTracker = eo.b_2.b(new PlaybackStateTrackerFactory(store, owner.eventEmitter, owner.exoPlayer));
        // The config-reader objects are built directly with new. playlistSegmentFactory is shared
        // by playbackComponent and routingSeekHandler.
        playlistSegmentFactory = new PlaylistSegmentFactory(playlistConfigReader);
        // liveSyncConfig feeds only liveSyncService, which in turn feeds playbackComponent,
        // playerStateSyncer and playerCore.
        LiveSyncConfigFactory liveSyncConfig = new LiveSyncConfigFactory(playlistConfigReader);
        liveSyncService = eo.b_2.b(new LiveSyncServiceFactory(owner.timeProvider, store, windowTracker, liveSyncConfig));
        playbackComponent = eo.b_2.b(PlaybackComponentFactory.create(owner.timeProvider, store, owner.eventEmitter,
                timelineAdapter, playlistSegmentFactory, liveSyncService));
        playerStateSyncer = eo.b_2.b(PlayerStateSyncerFactory.create(owner.timeProvider, store, owner.eventEmitter,
                sourceProvider, owner.exoPlayer, liveSyncService));
        // playlistPreloader must exist before routingSeekHandler and playerCore, which both
        // receive it.
        playlistPreloader = new PlaylistPreloader(playlistConfigReader);
        // routingSeekHandler takes playbackContext, timelineAdapter and the segment factory, so it
        // has to come after all three.
        routingSeekHandler = eo.b_2.b(RoutingSeekHandlerFactory.create(store, listenerRegistry, sourceProvider,
                owner.eventEmitter, playbackContext, playlistPreloader, timelineAdapter, playlistSegmentFactory));
        // sourceBufferApi reads the owner's mediaState. bufferController takes nothing
        // playlist-specific except the store and uses the owner's logger.
        sourceBufferApi = eo.b_2.b(new SourceBufferApiFactory(sourceProvider, owner.mediaState));
        bufferController = eo.b_2.b(new BufferControllerFactory(owner.timeProvider, store, owner.logger));
        sourceDependency = eo.b_2.b(SourceDependencyFactory.create(owner.timeProvider, store, owner.eventEmitter,
                sourceProvider, owner.exoPlayer, owner.renderersFactory));
        sourceController = eo.b_2.b(new SourceControllerFactory(store, sourceProvider, owner.exoPlayer));
        playbackSession = eo.b_2.b(PlaybackSessionFactory.create(owner.timeProvider, store, sourceProvider,
                owner.eventEmitter, owner.exoPlayer));
        subtitleTrackSync = eo.b_2.b(new SubtitleTrackSyncFactory(store, owner.timeProvider, metadataService));
        // timelineConfig and playbackEventHandler are locals. The handler combines timeline,
        // position, service and live-sync entries and is passed only to playerCore.
        eo.f_2 timelineConfig = eo.b_2.b(new TimelineConfigFactory(timelineService, owner.playerConfigInstance));
        eo.f_2 playbackEventHandler = eo.b_2.b(PlaybackEventHandlerFactory.create(store, sourceProvider,
                owner.timeProvider, timelineService, playbackPosition, playbackService, liveSyncController,
                timelineConfig));
        // Four more reader-backed config objects are created just before playerCore, which is
        // their only consumer.
        PreloadConfigFactory preloadConfig = new PreloadConfigFactory(playlistConfigReader);
        ErrorConfigFactory errorConfig = new ErrorConfigFactory(playlistConfigReader);
        SeekConfigFactory seekConfig = new SeekConfigFactory(playlistConfigReader);
        SourceOptionsFactory sourceOptions = new SourceOptionsFactory(playlistConfigReader);
        // playerCore takes 27 inputs, among them playerImpl, the trackers, the seek and buffer
        // handlers, owner.serviceConnection and the four config objects. It is resolved through
        // playerCore().
        playerCore = eo.b_2.b(PlayerCoreFactory.create(playlistConfig, store, owner.eventEmitter, listenerRegistry,
                sourceProvider, playbackContext, playerImpl, impressionTracker, playlistTransitionTracker,
                playbackStateTracker, playbackComponent, playerStateSyncer, routingSeekHandler, sourceBufferApi,
                bufferController, sourceDependency, sourceController, playbackSession, subtitleTrackSync,
                liveSyncService, playbackEventHandler, owner.serviceConnection, playlistPreloader, preloadConfig,
                errorConfig, seekConfig, sourceOptions));
        // None of the ad entries built below playerCore is passed to it; they are kept in fields
        // such as adEventRelay, adTracking, adBreakTracker and adController.
        adEventRelay = eo.b_2.b(new AdEventRelayFactory(owner.eventEmitter));
        adTracking = eo.b_2.b(AdTrackingFactory.create(owner.eventEmitter, liveSyncController, store,
                owner.timeProvider, timelineAdapter, owner.apiHandler, owner.playerConfigInstance));
        adBreakTracker = eo.b_2.b(new AdBreakTrackerFactory(store, owner.eventEmitter, liveSyncController,
                timelineAdapter));
        // The ad-break chain runs from loader to queue to scheduler. The scheduler also needs
        // adBreakTracker, vastClient and liveSyncController, and it feeds adController together
        // with adTracking.
        eo.f_2 adBreakLoader = eo.b_2.b(new AdBreakLoaderFactory(defaultInstances, owner.eventEmitter));
        eo.f_2 adBreakQueue = eo.b_2.b(new AdBreakQueueFactory(adBreakLoader));
        eo.f_2 adBreakScheduler = eo.b_2.b(AdBreakSchedulerFactory.create(owner.timeProvider, liveSyncController,
                owner.eventEmitter, adBreakTracker, store, vastClient, defaultInstances, owner.playerConfigInstance,
                adBreakQueue));
        // metadataParser is the only object here built from metadataModule, and it goes straight
        // to adController.
        MetadataParserFactory metadataParser = new MetadataParserFactory(metadataModule);
        adController = eo.b_2.b(new AdControllerFactory(owner.eventEmitter, adTracking, adBreakScheduler,
                metadataParser));
        // Apart from networkMonitor feeding thumbnailResult, no other factory in this constructor
        // uses the entries from here on.
        playlistRetryPolicy = new PlaylistRetryPolicy(playlistConfigReader);
        providerHost = eo.b_2.b(ProviderHostFactory.INSTANCE);
        eo.f_2 networkMonitor = eo.b_2.b(NetworkMonitorFactory.INSTANCE);
        thumbnailResult = eo.b_2.b(new ThumbnailResultFactory(networkMonitor));
        // drmSessionManagerCreator is built only from owner-level entries, including stateHolder
        // and contextInstance.
        drmSessionManagerCreator = eo.b_2.b(new DrmSessionManagerCreatorFactory(owner.stateHolder,
                owner.contextInstance, owner.playbackSettings, owner.eventEmitter));
    }

    @Override
    public final SourceGraph.Factory sourceFactory() {
        return new SourceFactory(owner, self);
    }

    @Override
    public final ListenerRegistry listenerRegistry() {
        // listenerRegistry.get() refers to the field, not this method, because Java keeps field
        // and method names separate. The result is cast to ListenerRegistry.
        return (ListenerRegistry) listenerRegistry.get();
    }

    @Override
    public final PlayerCore playerCore() {
        // Follows the same pattern as listenerRegistry(): it resolves the playerCore field's entry
        // and casts it.
        return (PlayerCore) playerCore.get();
    }
}
