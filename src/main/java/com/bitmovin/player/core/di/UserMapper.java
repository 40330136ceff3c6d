/*
 * Builds a graph of provider objects for one playlist from the parent component's shared
 * providers, a PlaylistConfig and a MetadataModule. The constructor creates every provider in
 * dependency order: each one is handed only providers assigned on earlier lines, and the core ones
 * are kept in public fields. Intermediate providers stay in locals and are reachable only through
 * the factories that received them. The three ComponentGraph methods read those fields after
 * construction. They return a LiveSourceFactory2 bound to this graph, the playlist controller's
 * object as a ListenerRegistry, and the playlist service.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.cast.CastPlaylistLoaderFactory;
import com.bitmovin.player.core.playback.CastSourceFactory;
import com.bitmovin.player.core.playback.ListenerRegistry;
import com.bitmovin.player.core.playback.PlaybackComponentFactory;
import com.bitmovin.player.core.playlist.PlaylistService;
import com.bitmovin.player.core.playback.StartPositionHolderFactory;
import com.bitmovin.player.core.di2.MetadataModule;
import com.bitmovin.player.core.state.PlaybackServiceFactory;
import com.bitmovin.player.core.state.PlaybackSyncFactory;
import com.bitmovin.player.core.di2.PlaylistStateFactory;
import player.holder.DefaultInstances;
import host.ProviderHost;
import monitor.NetworkMonitor;
import app.player.vr.PlayerDefaults;

// Playlist-scoped component that wires the providers of one playlist.
public final class UserMapper implements ComponentGraph
{
    /**
     * Same reference as this, passed with parent to LiveSourceFactory2 so the live source factory
     * can reach this playlist's providers.
     */
    public final UserMapper self = this;
    /**
     * Supplies every shared provider the constructor reads (cacheProvider, playerEngine,
     * sessionStore, config and others), so those must already be set when this graph is built;
     * also passed on by liveSourceFactory().
     */
    public final PlayerComponent4 parent;
    /**
     * The only provider made directly from the constructor's PlaylistConfig argument rather than
     * from a factory; it feeds the playlist state, playlist controller and playlist service.
     */
    public eo.d playlistConfigProvider;
    /**
     * Passed to most factories built after it, so it must stay among the first providers created.
     */
    public eo.f_2 storeProvider;
    /**
     * Its object is also what listenerRegistry() returns, cast to ListenerRegistry.
     */
    public eo.f_2 playlistControllerProvider;
    /**
     * Depends on the store and playlist controller and is handed to most later factories, so the
     * order config, store, controller, source cannot be rearranged.
     */
    public eo.f_2 sourceProvider;
    public eo.f_2 playbackContextProvider;
    public eo.f_2 liveEdgeTrackerProvider;
    public eo.f_2 lowLatencySeekServiceProvider;
    public eo.f_2 liveTimelineProvider;
    public eo.f_2 liveWindowTrackerProvider;
    public eo.f_2 latencySynchronizerProvider;
    public eo.f_2 timelineServiceProvider;
    public eo.f_2 windowTrackerProvider;
    public eo.f_2 playbackServiceProvider;
    public eo.f_2 cueTrackerProvider;
    public eo.f_2 qualityControllerProvider;
    public eo.f_2 audioControllerProvider;
    public eo.f_2 defaultsProvider;
    public eo.f_2 stateHolderProvider;
    public eo.f_2 itemControllerProvider;
    public eo.f_2 itemEventHandlerProvider;
    public eo.f_2 bitrateAdapterProvider;
    public eo.f_2 playlistLoaderProvider;
    public eo.f_2 timelineTrackerProvider;
    public eo.f_2 playbackHandlerProvider;
    public eo.f_2 networkHandlerProvider;
    public eo.f_2 viewportHandlerProvider;
    public eo.f_2 playlistEventRelayProvider;
    public eo.f_2 castRendererProvider;
    public eo.f_2 castAssetProvider;
    public eo.f_2 castPlaylistLoaderProvider;
    public eo.f_2 castCacheProvider;
    public eo.f_2 castThumbnailProvider;
    public eo.f_2 castSessionProvider;
    public eo.f_2 castPlaybackProvider;
    public eo.f_2 castLiveProvider;
    public eo.f_2 playbackSyncProvider;
    public eo.f_2 castLiveStateProvider;
    public eo.f_2 liveStateProvider;
    public eo.f_2 playbackComponentProvider;
    public eo.f_2 liveControllerProvider;
    public eo.f_2 viewportControllerProvider;
    public eo.f_2 sourceStreamProvider;
    public eo.f_2 sourceTicketProvider;
    public eo.f_2 subtitleControllerProvider;
    public eo.f_2 bufferControllerProvider;
    public eo.f_2 seekControllerProvider;
    public eo.f_2 cueEventProvider;
    public eo.f_2 playlistTransitionProvider;
    public eo.f_2 castQualityProvider;
    public eo.f_2 castAudioProvider;
    public eo.f_2 castTimelineProvider;
    public eo.f_2 castVolumeProvider;
    public eo.f_2 castSourceProvider;
    public eo.f_2 castControllerProvider;
    public eo.f_2 castCueProvider;
    /**
     * Read by playlistService(); the fields are public and non-final, so reassigning one changes
     * what the accessor methods return.
     */
    public eo.f_2 playlistServiceProvider;
    public eo.f_2 itemCacheProvider;
    public eo.f_2 sessionHandlerProvider;
    public eo.f_2 preloadTrackerProvider;
    public eo.f_2 itemMetadataProvider;
    public eo.f_2 providerHostProvider;
    public eo.f_2 deviceMonitorProvider;
    public eo.f_2 viewHandlerProvider;
    
    /**
     * Each field or local must be assigned before it is passed to a factory, because Java passes
     * the field's value at call time; moving a line above its dependencies would hand that factory
     * null instead of a provider.
     */
    public UserMapper(final PlayerComponent4 parent, final MetadataModule metadataModule, final PlaylistConfig playlistConfig) {
        this.parent = parent;
        this.playlistConfigProvider = eo.d.a(playlistConfig);
        // Combines the parent's config with this playlist's config; it is passed only to
        // StoreFactory, so it stays local.
        final eo.f_2 playlistStateProvider = eo.b_2.b(new PlaylistStateFactory(parent.config, this.playlistConfigProvider));
        this.storeProvider = eo.b_2.b(new com.bitmovin.player.core.store.StoreFactory(parent.playerSettings, playlistStateProvider));
        this.playlistControllerProvider = eo.b_2.b(new com.bitmovin.player.core.playback.PlaylistControllerFactory(parent.cacheProvider, this.storeProvider, this.playlistConfigProvider, parent.config));
        this.sourceProvider = eo.b_2.b(new com.bitmovin.player.core.playback.SourceProviderFactory(this.storeProvider, this.playlistControllerProvider));
        // Local because only the playback context factory consumes it.
        final eo.f_2 selectionHelperProvider = eo.b_2.b(new com.bitmovin.player.core.selection.SelectionHelperProvider(parent.playerSettings, this.sourceProvider));
        this.playbackContextProvider = eo.b_2.b(com.bitmovin.player.core.playback.PlaybackContextFactory.create(parent.cacheProvider, parent.context, parent.config, this.sourceProvider, parent.manifestParser, selectionHelperProvider, parent.playerEngine));
        this.liveEdgeTrackerProvider = eo.b_2.b(com.bitmovin.player.core.live.LiveEdgeTrackerFactory.create(this.storeProvider, parent.playerEngine, parent.engineProvider, parent.sessionStore, parent.config, this.sourceProvider));
        // The source holder exists only to feed the low-latency seek service on the next line.
        final eo.f_2 sourceHolderProvider = eo.b_2.b(new com.bitmovin.player.core.buffer.SourceHolderFactory(this.sourceProvider));
        this.lowLatencySeekServiceProvider = eo.b_2.b(new com.bitmovin.player.core.livesync.LowLatencySeekServiceFactory(sourceHolderProvider));
        final eo.f_2 liveOffsetTranslatorProvider = eo.b_2.b(new com.bitmovin.player.core.livesync.LiveOffsetTranslatorFactory(parent.playerEngine));
        // Gathers the edge tracker, low-latency seek service and offset translator built above;
        // the timeline service, playback handler, tracking, session and preload factories all take
        // it later, so those must stay below this line.
        this.liveTimelineProvider = eo.b_2.b(com.bitmovin.player.core.live.LiveTimelineFactory.create(parent.sessionStore, this.storeProvider, parent.cacheProvider, parent.clock, parent.playerEngine, this.liveEdgeTrackerProvider, this.lowLatencySeekServiceProvider, liveOffsetTranslatorProvider, this.sourceProvider));
        this.liveWindowTrackerProvider = eo.b_2.b(new com.bitmovin.player.core.livesync.LiveWindowTrackerFactory(this.storeProvider, this.sourceProvider, parent.playerEngine));
        this.latencySynchronizerProvider = eo.b_2.b(new com.bitmovin.player.core.livesync.LatencySynchronizerFactory(parent.sessionStore, this.storeProvider, parent.config, parent.cacheProvider));
        this.timelineServiceProvider = eo.b_2.b(new com.bitmovin.player.core.playback.TimelineServiceFactory(this.storeProvider, this.sourceProvider, this.liveTimelineProvider));
        this.windowTrackerProvider = eo.b_2.b(new com.bitmovin.player.core.livesync.WindowTrackerFactory(this.storeProvider));
        // Chains the timeline service and window tracker into a playback state tracker, which,
        // together with the live timeline, yields playbackServiceProvider.
        final eo.f_2 playbackStateTrackerProvider = eo.b_2.b(com.bitmovin.player.core.livesync.PlaybackStateTrackerFactory.create(parent.sessionStore, this.storeProvider, parent.cacheProvider, parent.clock, parent.playerEngine, this.sourceProvider, this.timelineServiceProvider, this.windowTrackerProvider));
        this.playbackServiceProvider = eo.b_2.b(new PlaybackServiceFactory(playbackStateTrackerProvider, this.liveTimelineProvider));
        this.cueTrackerProvider = eo.b_2.b(new com.bitmovin.player.core.subtitles.CueTrackerFactory(this.storeProvider, parent.cacheProvider, parent.playerEngine));
        this.qualityControllerProvider = eo.b_2.b(com.bitmovin.player.core.quality.QualityControllerFactory.create(parent.cacheProvider, parent.bitrateEstimator, this.sourceProvider, parent.clock, parent.playerEngine, parent.manifestParser, parent.drmConfig, parent.httpClient));
        this.audioControllerProvider = eo.b_2.b(com.bitmovin.player.core.audio.AudioControllerFactory.create(parent.cacheProvider, this.sourceProvider, parent.clock, parent.playerEngine, parent.manifestParser, parent.drmConfig, parent.httpClient));
        // Uses the shared DefaultInstances.defaults object instead of a factory; the settings
        // handler, item controller and preload factories read it.
        this.defaultsProvider = eo.b_2.b(DefaultInstances.defaults);
        // Config state feeds media state, which feeds the state holder; only the last is kept in a
        // field, because the settings handler and preload controller reuse it.
        final eo.f_2 configStateProvider = eo.b_2.b(new com.bitmovin.player.core.state.PlayerConfigStateFactory(parent.config));
        final eo.f_2 mediaStateProvider = eo.b_2.b(new com.bitmovin.player.core.media.MediaStateFactory(configStateProvider));
        this.stateHolderProvider = eo.b_2.b(new com.bitmovin.player.core.state.StateHolderFactory(mediaStateProvider));
        final eo.f_2 settingsHandlerProvider = eo.b_2.b(new com.bitmovin.player.core.settings.SettingsHandlerFactory(parent.sessionStore, this.stateHolderProvider, this.defaultsProvider));
        // Receives this while the constructor is still running, so every field assigned below is
        // null at this point; anything ItemFactoryProvider reads from this object during its own
        // construction sees only the providers above.
        final ItemFactoryProvider itemFactoryProvider = new ItemFactoryProvider(this);
        this.itemControllerProvider = eo.b_2.b(com.bitmovin.player.core.item.ItemControllerFactory.create(parent.cacheProvider, parent.config, parent.eventEmitter, this.defaultsProvider, settingsHandlerProvider, itemFactoryProvider));
        this.itemEventHandlerProvider = eo.b_2.b(new com.bitmovin.player.core.item.ItemEventHandlerFactory(parent.sessionStore, this.storeProvider, this.itemControllerProvider));
        // Built only from parent values (buffer controller and engine provider), so it does not
        // depend on this graph's order.
        this.bitrateAdapterProvider = eo.b_2.b(new com.bitmovin.player.core.quality.BitrateAdapterFactory(parent.bufferController, parent.engineProvider));
        this.playlistLoaderProvider = eo.b_2.b(new com.bitmovin.player.core.playlist.PlaylistLoaderFactory(parent.loaderFactory, parent.playerEngine, this.sourceProvider));
        this.timelineTrackerProvider = eo.b_2.b(new com.bitmovin.player.core.tracking.TimelineTrackerFactory(this.liveTimelineProvider));
        final eo.f_2 analyticsHandlerProvider = eo.b_2.b(com.bitmovin.player.core.analytics.AnalyticsHandlerFactory.create(parent.cacheProvider, this.sourceProvider, parent.liveController, parent.downloadManager, parent.analyticsTracker));
        // Aggregates nineteen dependencies, including the live, quality, audio, item and analytics
        // providers, so every one of those must be assigned above it.
        this.playbackHandlerProvider = eo.b_2.b(com.bitmovin.player.core.playlist.PlaybackHandlerFactory.create(this.storeProvider, parent.cacheProvider, parent.clock, this.liveTimelineProvider, this.liveWindowTrackerProvider, this.latencySynchronizerProvider, this.playbackServiceProvider, this.cueTrackerProvider, this.qualityControllerProvider, this.audioControllerProvider,
                this.itemControllerProvider, this.itemEventHandlerProvider, this.bitrateAdapterProvider, this.playlistLoaderProvider, this.timelineTrackerProvider, analyticsHandlerProvider, parent.downloadManager, parent.manifestParser, parent.playerEngine));
        this.networkHandlerProvider = eo.b_2.b(com.bitmovin.player.core.network.NetworkHandlerFactory.create(parent.sessionStore, this.storeProvider, parent.cacheProvider, parent.networkProvider, parent.clock, parent.sourceFactory, parent.dataSourceFactory, parent.engineProvider));
        this.viewportHandlerProvider = eo.b_2.b(new com.bitmovin.player.core.viewport.ViewportHandlerFactory(this.storeProvider, parent.playerEngine, parent.cacheProvider, this.sourceProvider));
        this.playlistEventRelayProvider = eo.b_2.b(new com.bitmovin.player.core.playlist.PlaylistEventRelayFactory(this.storeProvider, parent.cacheProvider, parent.playerEngine));
        // The cast chain starts here: renderer and asset providers feed the playlist loader, and
        // asset plus cache providers feed a resolver, then thumbnails, then the cast session.
        this.castRendererProvider = eo.b_2.b(new com.bitmovin.player.core.cast.CastRendererFactory(parent.renderer, parent.sessionStore, parent.cacheProvider));
        this.castAssetProvider = eo.b_2.b(new com.bitmovin.player.core.cast.CastAssetFactory(parent.assetRegistry, this.sourceProvider, parent.playerSettings, parent.sessionStore));
        this.castPlaylistLoaderProvider = eo.b_2.b(new CastPlaylistLoaderFactory(parent.config, parent.renderer, this.sourceProvider, parent.assetRegistry, this.castRendererProvider, this.castAssetProvider));
        this.castCacheProvider = eo.b_2.b(new com.bitmovin.player.core.cast.CastCacheFactory(parent.cacheProvider, this.viewportHandlerProvider));
        final eo.f_2 castAssetResolverProvider = eo.b_2.b(new com.bitmovin.player.core.cast.CastAssetResolverFactory(this.castAssetProvider, this.castCacheProvider));
        this.castThumbnailProvider = eo.b_2.b(new com.bitmovin.player.core.cast.CastThumbnailFactory(parent.assetRegistry, castAssetResolverProvider, parent.thumbnailLoader, parent.cacheProvider, parent.httpClient));
        // The cast session is passed to most cast factories below (playback, live, quality, audio,
        // timeline, volume, cue, thumbnail loader).
        this.castSessionProvider = eo.b_2.b(new com.bitmovin.player.core.cast.CastSessionFactory(parent.assetRegistry, parent.httpClient, parent.cacheProvider, this.sourceProvider, this.castThumbnailProvider, this.castAssetProvider));
        this.castPlaybackProvider = eo.b_2.b(new com.bitmovin.player.core.playlist.CastPlaybackFactory(this.storeProvider, this.sourceProvider, this.castPlaylistLoaderProvider, parent.assetRegistry, this.castSessionProvider, parent.httpClient, parent.cacheProvider, parent.clock));
        this.castLiveProvider = eo.b_2.b(new com.bitmovin.player.core.live.CastLiveFactory(this.castSessionProvider, parent.cacheProvider, parent.clock));
        // Joins cast playback and cast live; the playback component, viewport controller and cast
        // source all consume it, so it must precede them.
        this.playbackSyncProvider = eo.b_2.b(new PlaybackSyncFactory(this.castPlaybackProvider, this.castLiveProvider));
        this.castLiveStateProvider = eo.b_2.b(new com.bitmovin.player.core.live.CastLiveStateFactory(this.castSessionProvider));
        // Merges the local live window tracker with the cast live state into one live state used
        // by the playback component, live controller and playlist service.
        this.liveStateProvider = eo.b_2.b(new com.bitmovin.player.core.live.LiveStateFactory(parent.sessionStore, this.storeProvider, this.liveWindowTrackerProvider, this.castLiveStateProvider));
        this.playbackComponentProvider = eo.b_2.b(PlaybackComponentFactory.create(parent.sessionStore, this.storeProvider, parent.cacheProvider, this.playbackServiceProvider, this.playbackSyncProvider, this.liveStateProvider));
        this.liveControllerProvider = eo.b_2.b(com.bitmovin.player.core.live.LiveControllerFactory.create(parent.sessionStore, this.storeProvider, parent.cacheProvider, this.sourceProvider, parent.playerEngine, this.liveStateProvider));
        this.viewportControllerProvider = eo.b_2.b(com.bitmovin.player.core.viewport.ViewportControllerFactory.create(this.storeProvider, this.playlistControllerProvider, this.sourceProvider, parent.cacheProvider, this.playbackContextProvider, this.castPlaylistLoaderProvider, this.playbackServiceProvider, this.playbackSyncProvider));
        this.sourceStreamProvider = eo.b_2.b(new com.bitmovin.player.core.source.SourceStreamFactory(this.sourceProvider, parent.streamLoader));
        this.sourceTicketProvider = eo.b_2.b(new com.bitmovin.player.core.source.SourceTicketFactory(parent.sessionStore, this.storeProvider, parent.ticketProvider));
        this.subtitleControllerProvider = eo.b_2.b(com.bitmovin.player.core.subtitle.SubtitleControllerFactory.create(parent.sessionStore, this.storeProvider, parent.cacheProvider, this.sourceProvider, parent.playerEngine, parent.bufferController));
        this.bufferControllerProvider = eo.b_2.b(new com.bitmovin.player.core.buffer.BufferControllerFactory(this.storeProvider, this.sourceProvider, parent.playerEngine));
        this.seekControllerProvider = eo.b_2.b(com.bitmovin.player.core.seek.SeekControllerFactory.create(parent.sessionStore, this.storeProvider, this.sourceProvider, parent.cacheProvider, parent.playerEngine));
        this.cueEventProvider = eo.b_2.b(new com.bitmovin.player.core.cue.CueEventFactory(this.storeProvider, parent.sessionStore, this.cueTrackerProvider));
        // Local because only the playlist transition factory takes it; it derives a start position
        // from the timeline service and parent config.
        final eo.f_2 startPositionHolderProvider = eo.b_2.b(new StartPositionHolderFactory(this.timelineServiceProvider, parent.config));
        this.playlistTransitionProvider = eo.b_2.b(com.bitmovin.player.core.playlist.PlaylistTransitionFactory.create(this.storeProvider, this.sourceProvider, parent.sessionStore, this.timelineServiceProvider, this.windowTrackerProvider, this.liveEdgeTrackerProvider, this.liveTimelineProvider, startPositionHolderProvider));
        this.castQualityProvider = eo.b_2.b(new com.bitmovin.player.core.quality.CastQualityFactory(this.castSessionProvider, parent.cacheProvider, this.sourceProvider));
        this.castAudioProvider = eo.b_2.b(new com.bitmovin.player.core.audio.CastAudioFactory(this.castSessionProvider, parent.cacheProvider, this.sourceProvider));
        this.castTimelineProvider = eo.b_2.b(new com.bitmovin.player.core.cast.CastTimelineFactory(this.storeProvider, this.castSessionProvider));
        this.castVolumeProvider = eo.b_2.b(new com.bitmovin.player.core.cast.CastVolumeFactory(this.storeProvider, this.castSessionProvider));
        // Separate from defaultsProvider: this wraps PlayerDefaults.defaults and goes only to the
        // cast source factory.
        final eo.f_2 playerDefaultsProvider = eo.b_2.b(PlayerDefaults.defaults);
        // Takes seventeen providers covering every cast-specific piece built above plus the
        // timeline tracker, so it has to follow all of them.
        this.castSourceProvider = eo.b_2.b(CastSourceFactory.create(this.storeProvider, parent.assetRegistry, this.castSessionProvider, parent.cacheProvider, parent.clock, this.castLiveProvider, this.castLiveStateProvider, this.playbackSyncProvider, this.castQualityProvider, this.castAudioProvider, this.castTimelineProvider, this.castVolumeProvider, this.timelineTrackerProvider, playerDefaultsProvider, this.castCacheProvider, this.castAssetProvider, this.castThumbnailProvider));
        // Depends on the cast source and the viewport controller, playback service and playback
        // handler, making it one of the last controllers assembled.
        this.castControllerProvider = eo.b_2.b(new com.bitmovin.player.core.cast.CastControllerFactory(this.storeProvider, parent.cacheProvider, this.sourceProvider, this.viewportControllerProvider, this.playbackServiceProvider, this.playbackHandlerProvider, this.castPlaylistLoaderProvider, this.castSourceProvider, parent.thumbnailLoader));
        this.castCueProvider = eo.b_2.b(new com.bitmovin.player.core.cue.CastCueFactory(parent.sessionStore, this.storeProvider, this.castSessionProvider));
        final eo.f_2 castThumbnailLoaderProvider = eo.b_2.b(new com.bitmovin.player.core.thumbnail.CastThumbnailLoaderFactory(parent.sessionStore, this.storeProvider, this.castSessionProvider));
        // Receives twenty-seven providers, nearly every playlist-level one, plus the parent's
        // session manager; it is created after all of them so none is passed as null.
        this.playlistServiceProvider = eo.b_2.b(com.bitmovin.player.core.playlist.PlaylistServiceFactory.create(this.playlistConfigProvider, this.storeProvider, parent.cacheProvider, this.playlistControllerProvider, this.sourceProvider, this.playbackContextProvider, this.playbackHandlerProvider, this.networkHandlerProvider, this.viewportHandlerProvider, this.playlistEventRelayProvider, this.playbackComponentProvider,
                this.liveControllerProvider, this.viewportControllerProvider, this.sourceStreamProvider, this.sourceTicketProvider, this.subtitleControllerProvider, this.bufferControllerProvider, this.seekControllerProvider, this.cueEventProvider, this.liveStateProvider, this.playlistTransitionProvider, parent.sessionManager, this.castPlaylistLoaderProvider, this.castSourceProvider, this.castControllerProvider, this.castCueProvider, castThumbnailLoaderProvider));
        this.itemCacheProvider = eo.b_2.b(new com.bitmovin.player.core.item.ItemCacheFactory(parent.cacheProvider));
        this.sessionHandlerProvider = eo.b_2.b(com.bitmovin.player.core.session.SessionHandlerFactory.create(parent.cacheProvider, this.liveTimelineProvider, this.storeProvider, parent.sessionStore, this.playbackServiceProvider, parent.httpClient, parent.config));
        this.preloadTrackerProvider = eo.b_2.b(new com.bitmovin.player.core.preload.PreloadTrackerFactory(this.storeProvider, parent.cacheProvider, this.liveTimelineProvider, this.playbackServiceProvider));
        // Preload settings feed the preload policy, which together with the tracker, store, state
        // holder and defaults feeds the preload controller.
        final eo.f_2 preloadSettingsProvider = eo.b_2.b(new com.bitmovin.player.core.preload.PreloadSettingsFactory(this.defaultsProvider, parent.cacheProvider));
        final eo.f_2 preloadPolicyProvider = eo.b_2.b(new com.bitmovin.player.core.preload.PreloadPolicyFactory(preloadSettingsProvider));
        final eo.f_2 preloadControllerProvider = eo.b_2.b(com.bitmovin.player.core.preload.PreloadControllerFactory.create(parent.sessionStore, this.liveTimelineProvider, parent.cacheProvider, this.preloadTrackerProvider, this.storeProvider, this.stateHolderProvider, this.defaultsProvider, parent.config, preloadPolicyProvider));
        // The only use of metadataModule; it is wrapped in a MetadataFactory and passed to the
        // item metadata factory directly, without eo.b_2.b.
        final com.bitmovin.player.core.state.MetadataFactory metadataFactory = new com.bitmovin.player.core.state.MetadataFactory(metadataModule);
        this.itemMetadataProvider = eo.b_2.b(new com.bitmovin.player.core.item.ItemMetadataFactory(parent.cacheProvider, this.sessionHandlerProvider, preloadControllerProvider, metadataFactory));
        // Like the defaults providers, these wrap existing static instances rather than factories;
        // the network monitor is used only for the device monitor.
        this.providerHostProvider = eo.b_2.b(ProviderHost.instance);
        final eo.f_2 networkMonitorProvider = eo.b_2.b(NetworkMonitor.instance);
        this.deviceMonitorProvider = eo.b_2.b(new com.bitmovin.player.core.device.DeviceMonitorFactory(networkMonitorProvider));
        // Built solely from parent values, so it could sit anywhere after construction starts
        // without changing its inputs.
        this.viewHandlerProvider = eo.b_2.b(new com.bitmovin.player.core.view.ViewHandlerFactory(parent.adapter, parent.context, parent.clock, parent.cacheProvider));
    }
    
    @Override
    public final SessionAction.LiveSourceFactory liveSourceFactory() {
        // Creates a new LiveSourceFactory2 on every call, each one bound to the same parent and to
        // this graph.
        return new LiveSourceFactory2(this.parent, this.self);
    }
    
    @Override
    public final ListenerRegistry listenerRegistry() {
        // The cast throws ClassCastException if the playlist controller provider yields an object
        // that does not implement ListenerRegistry.
        return (ListenerRegistry)this.playlistControllerProvider.get();
    }
    
    @Override
    public final PlaylistService playlistService() {
        // Delegates to the playlist service provider on each call; the result is cast to
        // PlaylistService.
        return (PlaylistService)this.playlistServiceProvider.get();
    }
}
