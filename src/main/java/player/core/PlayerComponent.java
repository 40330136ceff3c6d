/*
 * Assembles the object graph for one source and hands back a SourceBundle built from it. Each
 * constructor stores an input graph and a config graph together with a variant number, then calls
 * initialize. For that variant, initialize casts both graphs to their concrete types and creates a
 * long chain of providers in dependency order. Each provider is wrapped by Providers.cached, and
 * most are kept in public fields. Every wiring starts from the same three arguments (source config
 * string, event emitter, live config) and ends by creating sourceBundleProvider from
 * LiveSourceFactory. build only calls get on that last provider, so initialize must finish first.
 */
package player.core;

import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.ads.breaks.AudioQualityEventDispatcherFactory;
import com.bitmovin.player.core.ads.breaks.AudioTrackEventDispatcherFactory;
import com.bitmovin.player.core.ads.breaks.AudioTrackSelectionObserverFactory;
import com.bitmovin.player.core.ads.breaks.DefaultAudioTrackMapperFactory;
import com.bitmovin.player.core.audio.ScopedAudioQualityFactory;
import com.bitmovin.player.core.audio.SourceAudioQualityFilterFactory;
import com.bitmovin.player.core.audio.tracks.DashSourceManagerFactory;
import com.bitmovin.player.core.audio.tracks.HlsSourceManagerFactory;
import com.bitmovin.player.core.buffer.BufferLevelProviderFactory;
import com.bitmovin.player.core.buffer.SourceBufferCollectorFactory;
import com.bitmovin.player.core.buffer.SourceBufferPositionTranslatorFactory;
import com.bitmovin.player.core.buffer.StoreBufferLevelProviderFactory;
import com.bitmovin.player.core.dash.BaseUrlSelectorFactory;
import com.bitmovin.player.core.dateRange.DateRangeMetadataControllerFactory;
import com.bitmovin.player.core.dateRange.DateRangeMetadataParserFactory;
import com.bitmovin.player.core.dateRange.HlsDateRangeParserFactory;
import com.bitmovin.player.core.di.DefaultPlayerComponent2;
import com.bitmovin.player.core.di.PlayerComponent5;
import com.bitmovin.player.core.di.PlayerGraph;
import com.bitmovin.player.core.di.PlaylistComponent;
import com.bitmovin.player.core.di.SourceGraph;
import com.bitmovin.player.core.di2.BaseUrlExclusionListFactory;
import com.bitmovin.player.core.di2.DateRangeMetadataFactory;
import com.bitmovin.player.core.di2.MetadataScheduleFactory;
import com.bitmovin.player.core.di2.MetadataSourceFactory;
import com.bitmovin.player.core.di2.ScteMetadataFactory;
import com.bitmovin.player.core.di2.SourceEventEmitterFactory;
import com.bitmovin.player.core.di2.WebvttParserFactory;
import com.bitmovin.player.core.drm3.SourceObserverFactory;
import com.bitmovin.player.core.errors.DefaultSourceErrorSinkFactory;
import com.bitmovin.player.core.events.SourceAwareEventEmitter;
import com.bitmovin.player.core.filter.AudioTrackSelectionListenerFactory;
import com.bitmovin.player.core.filter.ConfigDependentFactory;
import com.bitmovin.player.core.filter.DownloadQualityTrackerFactory;
import com.bitmovin.player.core.filter.SourceTrackControllerFactory;
import com.bitmovin.player.core.filter.SourceTrackSelectorFactory;
import com.bitmovin.player.core.filter.TracksChangedHandlerFactory;
import com.bitmovin.player.core.livesync.PlayerServiceFactory;
import com.bitmovin.player.core.livesync.SourceLatencyTrackerFactory;
import com.bitmovin.player.core.playback.LiveSourceFactory;
import com.bitmovin.player.core.playback.SessionFactory;
import com.bitmovin.player.core.playback.SourceBundle;
import com.bitmovin.player.core.quality.TrackGroupQualityMapperFactory;
import com.bitmovin.player.core.quality.VideoQualityChangeNotifierFactory;
import com.bitmovin.player.core.quality.VideoQualityTrackerFactory;
import com.bitmovin.player.core.source.DrmSessionProvider_Factory;
import com.bitmovin.player.core.source.PlayerSessionFactory;
import com.bitmovin.player.core.source.TrackTypeLoaderFactory_Factory;
import com.bitmovin.player.core.source2.DependencyFactory;
import com.bitmovin.player.core.store.SourceStateFactory;
import com.bitmovin.player.core.store.SourceStoreFactory;
import com.bitmovin.player.core.subtitles.CueStoreFactory;
import com.bitmovin.player.core.subtitles.ManifestSubtitleTranslatorFactory;
import com.bitmovin.player.core.subtitles.SourceSubtitleCollectorFactory;
import com.bitmovin.player.core.subtitles.SubtitleStoreFactory;
import com.bitmovin.player.core.thumbnail.AssetLoaderFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailControllerFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailTrackStoreFactory;
import com.bitmovin.player.core.thumbnail3.ThumbnailDependenciesFactory;
import com.bitmovin.player.core.thumbnail4.ThumbnailLoaderFactory;
import com.bitmovin.player.core.thumbnail4.WebVttThumbnailParserFactory;
import com.bitmovin.player.core.di.e0_2;
import com.bitmovin.player.core.di.f0_2;
import com.bitmovin.player.core.di.l0_2;
import com.bitmovin.player.core.di.q0_2;
import com.bitmovin.player.core.di.r0_2;
import com.bitmovin.player.core.di.s_2;
import com.bitmovin.player.core.di.t_2;

import di.ConfigProvider;
import di.ProviderRef;
import di.Providers;
import player.internal.events.PlayerDefaults;
import app.metadata.SourceHolder;
import app.playback.flows.TrackStateDefaults;

public final class PlayerComponent implements SourceGraph {
    /**
     * Built from source2.e_2 over the input graph's c_3 and h slots and one more slot: r in
     * variant 0, mediaTimeProvider in variant 1, t in the others. Within this class it is read
     * only as an argument to the playback source manager.
     */
    public ProviderRef dataSourceFactoryHolderProvider;
    /**
     * Holds the SourceLiveConfig argument wrapped by ConfigProvider.of. The same wrapper goes to
     * source2.h_2.a for the media source factories and, as the last argument, to
     * LiveSourceFactory.create, so both receive one object.
     */
    public ConfigProvider liveConfigInstance;
    /**
     * Built by source2.h_2.a from the input graph's h slot, liveConfigInstance, a per-variant
     * input slot, trackTypeLoaderProvider, selectionStateProvider and configProvider. Those fields
     * must already be assigned when it is created, or null would be passed in their place.
     */
    public ProviderRef mediaSourceFactoriesProvider;
    /**
     * Made by DependencyFactory from errorSinkProvider and one input slot: s in variant 0,
     * exoPlayerProvider in variant 1, u in the others. It is consumed by the playback source
     * manager.
     */
    public ProviderRef dependencyProvider;
    /**
     * This one wrapper reaches two consumers: the playback source manager, through the local
     * downloadTracker, and LiveSourceFactory directly.
     */
    public ProviderRef downloadQualityTrackerProvider;
    /**
     * The widest input before the final bundle. It takes the player session, data source holder,
     * media source factories, dependency and download tracker providers, so all five must be
     * assigned before it is created.
     */
    public ProviderRef playbackSourceManagerProvider;
    /**
     * Built from an input-graph slot, urlProvider and configProvider, and passed only to
     * LiveSourceFactory within this class.
     */
    public ProviderRef videoQualityTrackerProvider;
    /**
     * Receives dashStateProvider, which the metadata schedule also takes, so the schedule and this
     * manager are handed the same state wrapper.
     */
    public ProviderRef dashSourceManagerProvider;
    /**
     * Receives hlsStateProvider, which the metadata schedule also takes, so both are handed the
     * same wrapper.
     */
    public ProviderRef hlsSourceManagerProvider;
    /**
     * Built from the config-graph slot that also feeds the thumbnail dependencies and thumbnail
     * controller. It is then passed on only through the date range metadata parser.
     */
    public ProviderRef dateRangeParserProvider;
    /**
     * Receives dateRangeStateProvider, shared with the metadata schedule, plus the date range
     * metadata parser and errorSinkProvider.
     */
    public ProviderRef dateRangeMetadataControllerProvider;
    public ProviderRef playerServiceProvider;
    public ProviderRef sourceObserverProvider;
    public ProviderRef drmSessionProvider;
    public ProviderRef bufferLevelProvider;
    public ProviderRef trackSelectorProvider;
    public ProviderRef trackControllerProvider;
    public ProviderRef videoQualityChangeNotifierProvider;
    public ProviderRef cueStoreProvider;
    public ProviderRef subtitleStoreProvider;
    public ProviderRef subtitleCollectorProvider;
    public ProviderRef audioTrackEventDispatcherProvider;
    public ProviderRef audioQualityEventDispatcherProvider;
    public ProviderRef audioTrackSelectionObserverProvider;
    public ProviderRef scopedAudioQualityProvider;
    /**
     * The last provider built in every wiring and the only field build reads. If initialize throws
     * part-way, this field keeps its earlier value, which is null on the first run.
     */
    public ProviderRef sourceBundleProvider;
    /**
     * Holds the sourceConfig string wrapped by ConfigProvider.of. It is the first field each
     * wiring sets, because SourceStateFactory and most later factories read it.
     */
    public ConfigProvider sourceUrl;
    /**
     * Despite the name, it holds the SourceStoreFactory result over the config graph's d_2 slot
     * (appContext in variant 1) and a SourceStateFactory built on sourceUrl. Nearly every later
     * step and LiveSourceFactory take it, so it is assigned second.
     */
    public ProviderRef urlProvider;
    /**
     * Despite the name, it holds the SourceEventEmitterFactory result over the events argument and
     * the input graph's e slot (sessionProvider in variant 1). Most later factories take it as an
     * argument.
     */
    public ProviderRef configProvider;
    /**
     * Built by SourceLatencyTrackerFactory from an input slot, urlProvider and configProvider.
     * Within this class it is passed only to LiveSourceFactory.
     */
    public ProviderRef sourceLoader;
    /**
     * Built by SessionFactory. Within this class only PlayerSessionFactory receives it.
     */
    public ProviderRef sourceRequestProvider;
    /**
     * Built by ConfigDependentFactory over the input graph's h slot (drmProvider in variant 1).
     * Both the quality mapper and the audio quality filter take this same wrapper.
     */
    public ProviderRef sourceOptionsProvider;
    /**
     * Built by DefaultSourceErrorSinkFactory from the input graph's c_3 slot (contextHolder in
     * variant 1) and configProvider. It is created early because many later steps take it: track
     * mapping, audio filtering and mapping, thumbnail loading, dependencies and control, the
     * dependency provider, date range control and the final bundle.
     */
    public ProviderRef errorSinkProvider;
    /**
     * Built by TrackGroupQualityMapperFactory. It reaches the rest of the graph only through
     * TracksChangedHandlerFactory.
     */
    public ProviderRef trackProvider;
    public ProviderRef subtitleTranslatorProvider;
    /**
     * Feeds DefaultAudioTrackMapperFactory, so it must exist before the audio track mapper is
     * created.
     */
    public ProviderRef audioQualityFilterProvider;
    /**
     * Wraps the static TrackStateDefaults.defaultState. The audio track mapper, the audio track
     * selection listener and LiveSourceFactory all receive this one wrapper.
     */
    public ProviderRef trackStateProvider;
    /**
     * Shared by PlayerSessionFactory and SourceTrackControllerFactory, so the session and the
     * track controller are handed the same handler wrapper.
     */
    public ProviderRef tracksChangedHandlerProvider;
    /**
     * Read by three consumers: the buffer position translator, the media source factories and
     * LiveSourceFactory.
     */
    public ProviderRef trackTypeLoaderProvider;
    public ProviderRef bufferCollectorProvider;
    /**
     * Depends on the request, tracks-changed, buffer collector and selection listener providers.
     * The playback source manager and LiveSourceFactory take it in turn.
     */
    public ProviderRef playerSessionProvider;
    /**
     * Built by ThumbnailTrackStoreFactory with no inputs. Only the thumbnail controller reads it.
     */
    public ProviderRef handlerProvider;
    /**
     * Takes one input slot plus the shared context slot. The thumbnail loader and thumbnail
     * dependencies both take this wrapper.
     */
    public ProviderRef assetLoaderProvider;
    public ProviderRef thumbnailLoaderProvider;
    public ProviderRef thumbnailDependenciesProvider;
    /**
     * Built by BaseUrlExclusionListFactory. The thumbnail URL selector and the media source
     * factories each take this same wrapper.
     */
    public ProviderRef selectionStateProvider;
    public ProviderRef thumbnailControllerProvider;
    /**
     * Built by ScteMetadataFactory. The metadata schedule and the HLS source manager share it.
     */
    public ProviderRef hlsStateProvider;
    /**
     * Built by DateRangeMetadataFactory. The metadata schedule and the date range controller share
     * it.
     */
    public ProviderRef dateRangeStateProvider;
    /**
     * Built by MetadataSourceFactory. The metadata schedule and the DASH source manager share it.
     */
    public ProviderRef dashStateProvider;
    /**
     * Combines the three state providers above, so it must be created after all three.
     */
    public ProviderRef metadataScheduleProvider;
    // Selects which of the merged component graphs this instance wires (0 to 4).
    public int variant;
    /**
     * componentInput and componentConfig are declared as PlayerGraph and PlaylistComponent, but they always hold the
     * concrete pair given to the constructor. initialize downcasts them by variant, so the pair
     * and the variant must agree.
     */
    public final PlayerGraph componentInput;
    public final PlaylistComponent componentConfig;

    // The trailing int only distinguishes this overload.
    public PlayerComponent(t_2 input, s_2 config, String sourceConfig, SourceAwareEventEmitter events,
            SourceLiveConfig liveConfig, int marker) {
        // Forwards to the five-argument variant 0 constructor, which sets variant and runs
        // initialize.
        this(input, config, sourceConfig, events, liveConfig);
    }

    /**
     * Wires variant 2, where the config graph is an e0_2 and the input graph an f0_2. The steps
     * match case 0 of initialize one for one; only the slots read differ. On the input graph it
     * reads j, u, p, q and t where case 0 reads l, s, n, o and r. On the config graph it reads a0,
     * b0, c0 and Z where case 0 reads P, Q, R and O. Each step reads fields set above it, so
     * moving one earlier would pass null for that field.
     */
    private final void initializeVariant2(String sourceConfig, SourceAwareEventEmitter events, SourceLiveConfig liveConfig) {
        // Sets the field and the local in one statement, since SourceStateFactory on the next line
        // and most later steps need sourceUrl. The string is wrapped as given, with no check in
        // this class.
        ConfigProvider sourceInstance = this.sourceUrl = ConfigProvider.of(sourceConfig);
        // Kept local because the SourceStoreFactory two lines down is its only consumer.
        ProviderRef sourceState = Providers.cached(new SourceStateFactory(sourceInstance));
        // If componentConfig is not an e0_2, this cast throws ClassCastException. At that point
        // sourceUrl has already been replaced and every other field is unchanged.
        e0_2 configComponent = (e0_2) this.componentConfig;
        ProviderRef networkSource = configComponent.d_2;
        // Must come before almost everything else, because nearly every later factory takes
        // urlProvider.
        this.urlProvider = Providers.cached(new SourceStoreFactory(networkSource, sourceState));
        ConfigProvider eventsInstance = ConfigProvider.of(events);
        // A mismatched input graph fails here with ClassCastException, after sourceUrl and
        // urlProvider have been reassigned.
        f0_2 inputComponent = (f0_2) this.componentInput;
        ProviderRef eventSource = inputComponent.e;
        // The chained assignment also keeps configProvider in the local configRef, which the
        // latency tracker on the next lines receives. Both names refer to one wrapper.
        ProviderRef configRef = this.configProvider = Providers.cached(new SourceEventEmitterFactory(eventsInstance, eventSource));
        ProviderRef loaderDependency = inputComponent.j;
        ProviderRef urlRef = this.urlProvider;
        // Uses the input slot j, which this wiring also passes to the buffer collector, player
        // session, assets, thumbnails, trackers, managers, stores, dispatchers and period
        // processor.
        this.sourceLoader = Providers.cached(new SourceLatencyTrackerFactory(loaderDependency, urlRef, configRef));
        ConfigProvider requestSource = this.sourceUrl;
        ProviderRef requestConfig = this.configProvider;
        ProviderRef requestUrl = this.urlProvider;
        ProviderRef requestDependency = configComponent.f;
        // The config slot f goes to more steps than any other config slot here: this session, the
        // quality mapper, subtitle translator, audio filter and mapper, thumbnail controller,
        // playback manager, DRM session and period processor.
        sourceRequestProvider = Providers.cached(new SessionFactory(requestSource, requestConfig, requestUrl, requestDependency));
        ProviderRef optionsDependency = inputComponent.h;
        // Must be set before TrackGroupQualityMapperFactory and SourceAudioQualityFilterFactory,
        // which both read sourceOptionsProvider.
        sourceOptionsProvider = Providers.cached(new ConfigDependentFactory(optionsDependency));
        ConfigProvider errorContext = inputComponent.c_3;
        ProviderRef errorConfig = this.configProvider;
        // Chained so the quality mapper can use the local errorSink while later steps read
        // errorSinkProvider; both hold the same wrapper.
        ProviderRef errorSink = this.errorSinkProvider = Providers.cached(new DefaultSourceErrorSinkFactory(errorContext, errorConfig));
        ConfigProvider trackSource = this.sourceUrl;
        ProviderRef trackDependency = configComponent.f;
        ProviderRef trackOptions = sourceOptionsProvider;
        // Takes the same sourceUrl, f and options inputs as the audio filter a few lines down,
        // plus the error sink.
        trackProvider = Providers.cached(new TrackGroupQualityMapperFactory(trackSource, trackDependency, trackOptions, errorSink));
        // Wraps the static PlayerDefaults.sharedHelper. It is kept local because only the subtitle
        // translator on the following lines takes it.
        ProviderRef sharedHelper = Providers.cached(PlayerDefaults.sharedHelper);
        ConfigProvider translatorContext = inputComponent.b;
        ConfigProvider translatorSource = this.sourceUrl;
        ProviderRef translatorDependency = configComponent.f;
        // The one step besides DRM and the playback manager that reads the input graph's b slot
        // here. b is a ConfigProvider, unlike most ProviderRef slots.
        this.subtitleTranslatorProvider = Providers.cached(new ManifestSubtitleTranslatorFactory(translatorContext, translatorSource, translatorDependency, sharedHelper));
        ConfigProvider filterSource = this.sourceUrl;
        ProviderRef filterDependency = configComponent.f;
        ProviderRef filterOptions = sourceOptionsProvider;
        ProviderRef filterErrorSink = this.errorSinkProvider;
        // Created before the audio track mapper, which takes it as its third argument.
        audioQualityFilterProvider = Providers.cached(new SourceAudioQualityFilterFactory(filterSource, filterDependency, filterOptions, filterErrorSink));
        // Chained so the mapper on the next line can use the local while the selection listener
        // and LiveSourceFactory read the field.
        ProviderRef trackState = trackStateProvider = Providers.cached(TrackStateDefaults.defaultState);
        // The mapper stays local and enters the graph only through TracksChangedHandlerFactory on
        // the next line.
        ProviderRef audioTrackMapper = Providers.cached(DefaultAudioTrackMapperFactory.create(this.sourceUrl, configComponent.f, audioQualityFilterProvider, this.errorSinkProvider, trackState));
        // Combines the three track views built above (quality mapper, subtitle translator and
        // audio mapper) with sourceUrl, urlProvider and configProvider.
        tracksChangedHandlerProvider = Providers.cached(TracksChangedHandlerFactory.create(this.sourceUrl, this.urlProvider, trackProvider, this.subtitleTranslatorProvider, audioTrackMapper, this.configProvider));
        ProviderRef typeLoaderDependency = inputComponent.h;
        // The loader reads only the input graph's h slot. The local feeds the position translator,
        // and the field feeds the media source factories and LiveSourceFactory.
        ProviderRef trackTypeLoader = trackTypeLoaderProvider = Providers.cached(new TrackTypeLoaderFactory_Factory(typeLoaderDependency));
        ConfigProvider positionSource = this.sourceUrl;
        ProviderRef positionUrl = this.urlProvider;
        // Kept local, since only the buffer collector on the next line takes it.
        ProviderRef positionTranslator = Providers.cached(new SourceBufferPositionTranslatorFactory(positionSource, positionUrl, trackTypeLoader));
        // The last argument is the variant-specific input slot L. At the same position, variant 0
        // reads H, variant 3 reads K, variant 4 reads E and variant 1 reads getRendererProvider.
        bufferCollectorProvider = Providers.cached(SourceBufferCollectorFactory.create(this.sourceUrl, this.urlProvider, inputComponent.j, positionTranslator, inputComponent.u, this.configProvider, inputComponent.L));
        ConfigProvider selectionSource = this.sourceUrl;
        ProviderRef selectionUrl = this.urlProvider;
        ProviderRef selectionState = trackStateProvider;
        // Shares trackStateProvider with the audio mapper, so both read one track-state wrapper.
        // It is local because only the player session takes it.
        ProviderRef selectionListener = Providers.cached(new AudioTrackSelectionListenerFactory(selectionSource, selectionUrl, selectionState));
        // Must follow the request, tracks-changed and buffer collector providers and the selection
        // listener, all of which it receives. The p slot passed here also feeds the quality-change
        // notifier, subtitle store and selection observer further down.
        this.playerSessionProvider = Providers.cached(PlayerSessionFactory.create(this.sourceUrl, inputComponent.j, this.urlProvider, inputComponent.u, sourceRequestProvider, tracksChangedHandlerProvider, bufferCollectorProvider, selectionListener, inputComponent.p, this.configProvider));
        // Its factory has no inputs, so only the thumbnail controller's later read of
        // handlerProvider fixes its place in the order.
        this.handlerProvider = Providers.cached(new ThumbnailTrackStoreFactory());
        ProviderRef assetDependency = inputComponent.M;
        ProviderRef assetContext = inputComponent.j;
        // Reads input slot M here. At the same position, variant 0 reads I, variant 3 reads L,
        // variant 4 reads N and variant 1 reads getAssetsProvider.
        this.assetLoaderProvider = Providers.cached(new AssetLoaderFactory(assetDependency, assetContext));
        ProviderRef parserDefaults = Providers.cached(new WebvttParserFactory());
        // A two-stage parser: the wrapped WebvttParserFactory becomes the input of
        // WebVttThumbnailParserFactory. Neither is stored, since only the thumbnail loader takes
        // the result.
        ProviderRef thumbnailParser = Providers.cached(new WebVttThumbnailParserFactory(parserDefaults));
        ProviderRef thumbnailAssets = this.assetLoaderProvider;
        ProviderRef thumbnailErrorSink = this.errorSinkProvider;
        // Needs the asset loader, the parser from the line above and the error sink, all of which
        // are set by now.
        this.thumbnailLoaderProvider = Providers.cached(new ThumbnailLoaderFactory(thumbnailAssets, thumbnailParser, thumbnailErrorSink));
        ProviderRef dependenciesContext = inputComponent.j;
        ProviderRef dependenciesAssets = this.assetLoaderProvider;
        ProviderRef dependenciesErrorSink = this.errorSinkProvider;
        ProviderRef dependenciesSource = configComponent.a0;
        // Config slot a0 is read here, again for the thumbnail controller, and again for the HLS
        // date range parser, so all three use one source.
        this.thumbnailDependenciesProvider = Providers.cached(new ThumbnailDependenciesFactory(dependenciesContext, dependenciesAssets, dependenciesErrorSink, dependenciesSource));
        // Stored in a field for the media source factories and held in a local for the URL
        // selector on the next line, so both consumers get the same wrapper.
        ProviderRef selectionStateDefaults = this.selectionStateProvider = Providers.cached(new BaseUrlExclusionListFactory());
        ProviderRef urlSelector = Providers.cached(new BaseUrlSelectorFactory(selectionStateDefaults));
        thumbnailControllerProvider = Providers.cached(ThumbnailControllerFactory.create(this.sourceUrl, inputComponent.j, this.urlProvider, this.configProvider, configComponent.f, inputComponent.b, inputComponent.u, inputComponent.I, this.errorSinkProvider,
                this.handlerProvider, this.thumbnailLoaderProvider, this.thumbnailDependenciesProvider, configComponent.b0, configComponent.a0, urlSelector));
        // The three metadata state factories take no inputs. Each is stored because, besides the
        // schedule, each one later feeds exactly one consumer of its own.
        this.hlsStateProvider = Providers.cached(new ScteMetadataFactory());
        this.dateRangeStateProvider = Providers.cached(new DateRangeMetadataFactory());
        ProviderRef dashState = dashStateProvider = Providers.cached(new MetadataSourceFactory());
        ProviderRef hlsState = this.hlsStateProvider;
        ProviderRef dateRangeState = this.dateRangeStateProvider;
        // The schedule takes them in the order HLS, date range, DASH. All three are ProviderRef,
        // so swapping two would compile and hand each wrapper to the wrong parameter.
        metadataScheduleProvider = Providers.cached(new MetadataScheduleFactory(hlsState, dateRangeState, dashState));
        ConfigProvider holderContext = inputComponent.c_3;
        ProviderRef holderOptions = inputComponent.h;
        ProviderRef holderDependency = inputComponent.t;
        // Reads input slots c_3, h and t. t is read only here in this wiring.
        dataSourceFactoryHolderProvider = Providers.cached(new com.bitmovin.player.core.source2.e_2(holderContext, holderOptions, holderDependency));
        // Wrapped only now, just before its first use, and kept in liveConfigInstance because
        // LiveSourceFactory takes it again at the end.
        ConfigProvider liveConfigRef = liveConfigInstance = ConfigProvider.of(liveConfig);
        // Input slot N sits in the third position here. Variant 0 reads J, variant 3 reads M,
        // variant 4 reads O and variant 1 reads clockTimeSourceProvider.
        mediaSourceFactoriesProvider = Providers.cached(com.bitmovin.player.core.source2.h_2.a(inputComponent.h, liveConfigRef, inputComponent.N, trackTypeLoaderProvider, this.selectionStateProvider, this.configProvider));
        ProviderRef dependencyErrorSink = this.errorSinkProvider;
        ProviderRef dependencyScope = inputComponent.u;
        // Uses input slot u. The same slot goes to the buffer collector, player session, thumbnail
        // controller, managers, player service, source observer, track controller, period
        // processor and, as the first argument, LiveSourceFactory.
        dependencyProvider = Providers.cached(new DependencyFactory(dependencyErrorSink, dependencyScope));
        ConfigProvider downloadSource = this.sourceUrl;
        ProviderRef downloadUrl = this.urlProvider;
        ProviderRef downloadConfig = this.configProvider;
        // Chained so the playback manager on the next line receives the local downloadTracker. The
        // field stays available for LiveSourceFactory.
        ProviderRef downloadTracker = downloadQualityTrackerProvider = Providers.cached(new DownloadQualityTrackerFactory(downloadSource, downloadUrl, downloadConfig));
        // Reads both graphs: sourceUrl, input slots b and d_2, config slot f, then the five
        // providers just built, and urlProvider last. The input graph's d_2 is a separate slot
        // from the config graph's d_2 that fed urlProvider.
        playbackSourceManagerProvider = Providers.cached(com.bitmovin.player.core.source2.i_2.a(this.sourceUrl, inputComponent.b, inputComponent.d_2, configComponent.f, this.playerSessionProvider, dataSourceFactoryHolderProvider, mediaSourceFactoriesProvider, dependencyProvider, downloadTracker, this.urlProvider));
        ProviderRef videoContext = inputComponent.j;
        ProviderRef videoUrl = this.urlProvider;
        ProviderRef videoConfig = this.configProvider;
        // Takes input slot j, urlProvider and configProvider, which are all assigned well before
        // this point.
        videoQualityTrackerProvider = Providers.cached(new VideoQualityTrackerFactory(videoContext, videoUrl, videoConfig));
        // In this call j comes before sourceUrl, while HlsSourceManagerFactory on the next line
        // takes sourceUrl first. Keep each call's own order when editing.
        dashSourceManagerProvider = Providers.cached(DashSourceManagerFactory.create(inputComponent.j, this.sourceUrl, this.urlProvider, this.configProvider, inputComponent.u, dashStateProvider));
        hlsSourceManagerProvider = Providers.cached(HlsSourceManagerFactory.create(this.sourceUrl, inputComponent.j, this.urlProvider, this.configProvider, inputComponent.u, this.hlsStateProvider));
        ProviderRef parserSource = configComponent.a0;
        // The same config slot a0 that fed the thumbnail dependencies, wrapped into an HLS date
        // range parser.
        dateRangeParserProvider = Providers.cached(new HlsDateRangeParserFactory(parserSource));
        // Wraps the static SourceHolder.sharedState. Only the metadata parser on the following
        // lines takes it.
        ProviderRef sharedSourceState = Providers.cached(SourceHolder.sharedState);
        ProviderRef dateRangeParser = dateRangeParserProvider;
        // Combines the date range parser with the shared source state. Both must exist before this
        // line.
        ProviderRef dateRangeMetadataParser = Providers.cached(new DateRangeMetadataParserFactory(dateRangeParser, sharedSourceState));
        // Needs dateRangeStateProvider, which was set with the other metadata states, plus the
        // parser and the error sink.
        dateRangeMetadataControllerProvider = Providers.cached(DateRangeMetadataControllerFactory.create(this.sourceUrl, inputComponent.j, this.urlProvider, this.configProvider, inputComponent.u, this.dateRangeStateProvider, dateRangeMetadataParser, this.errorSinkProvider));
        ConfigProvider serviceSource = this.sourceUrl;
        ProviderRef serviceUrl = this.urlProvider;
        ProviderRef serviceConfig = this.configProvider;
        ProviderRef serviceScope = inputComponent.u;
        // Built from sourceUrl, urlProvider, configProvider and input slot u only.
        playerServiceProvider = Providers.cached(new PlayerServiceFactory(serviceSource, serviceUrl, serviceConfig, serviceScope));
        // Uses the same five-value input set as the DASH and HLS managers, minus their metadata
        // state.
        sourceObserverProvider = Providers.cached(SourceObserverFactory.create(this.sourceUrl, inputComponent.j, this.urlProvider, this.configProvider, inputComponent.u));
        // The only step that reads config slot c0. It also reads config d_2 and f and input b.
        drmSessionProvider = Providers.cached(DrmSessionProvider_Factory.create(this.sourceUrl, inputComponent.b, configComponent.d_2, configComponent.f, configComponent.c0, this.configProvider));
        ConfigProvider levelSource = this.sourceUrl;
        ProviderRef levelUrl = this.urlProvider;
        ProviderRef levelDependency = inputComponent.q;
        // The inner level factory reads input slot q. Only the store-backed wrapper on the
        // following lines is stored.
        ProviderRef levelFactory = Providers.cached(new BufferLevelProviderFactory(levelSource, levelUrl, levelDependency));
        ProviderRef bufferUrl = this.urlProvider;
        bufferLevelProvider = Providers.cached(new StoreBufferLevelProviderFactory(bufferUrl, levelFactory));
        ConfigProvider selectorSource = this.sourceUrl;
        ProviderRef selectorUrl = this.urlProvider;
        // Needs only sourceUrl and urlProvider, so it could sit anywhere after those two are set.
        trackSelectorProvider = Providers.cached(new SourceTrackSelectorFactory(selectorSource, selectorUrl));
        ConfigProvider controllerSource = this.sourceUrl;
        ProviderRef controllerUrl = this.urlProvider;
        ProviderRef controllerTracks = tracksChangedHandlerProvider;
        ProviderRef controllerScope = inputComponent.u;
        // Shares tracksChangedHandlerProvider with the player session, so both consumers reach one
        // handler wrapper.
        trackControllerProvider = Providers.cached(new SourceTrackControllerFactory(controllerSource, controllerUrl, controllerTracks, controllerScope));
        ProviderRef notifierUrl = this.urlProvider;
        ProviderRef notifierConfig = this.configProvider;
        ProviderRef notifierDependency = inputComponent.p;
        ProviderRef notifierContext = inputComponent.j;
        // The notifier, cue store, subtitle store and subtitle collector below each take
        // urlProvider and input slot j. The notifier and subtitle store also take p.
        videoQualityChangeNotifierProvider = Providers.cached(new VideoQualityChangeNotifierFactory(notifierUrl, notifierConfig, notifierDependency, notifierContext));
        ProviderRef cueContext = inputComponent.j;
        ProviderRef cueUrl = this.urlProvider;
        ProviderRef cueConfig = this.configProvider;
        // The cue store takes j, urlProvider and configProvider, the same inputs as the two audio
        // event dispatchers further down.
        cueStoreProvider = Providers.cached(new CueStoreFactory(cueContext, cueUrl, cueConfig));
        ProviderRef subtitleUrl = this.urlProvider;
        ProviderRef subtitleConfig = this.configProvider;
        ProviderRef subtitleDependency = inputComponent.p;
        ProviderRef subtitleContext = inputComponent.j;
        subtitleStoreProvider = Providers.cached(new SubtitleStoreFactory(subtitleUrl, subtitleConfig, subtitleDependency, subtitleContext));
        ConfigProvider collectorSource = this.sourceUrl;
        ProviderRef collectorUrl = this.urlProvider;
        ProviderRef collectorContext = inputComponent.j;
        // The collector takes sourceUrl, urlProvider and j, the same three inputs as the scoped
        // audio quality step.
        subtitleCollectorProvider = Providers.cached(new SourceSubtitleCollectorFactory(collectorSource, collectorUrl, collectorContext));
        ProviderRef trackEventContext = inputComponent.j;
        ProviderRef trackEventUrl = this.urlProvider;
        ProviderRef trackEventConfig = this.configProvider;
        // The two audio event dispatchers take identical inputs and differ only in the factory
        // that wraps them.
        audioTrackEventDispatcherProvider = Providers.cached(new AudioTrackEventDispatcherFactory(trackEventContext, trackEventUrl, trackEventConfig));
        ProviderRef qualityEventContext = inputComponent.j;
        ProviderRef qualityEventUrl = this.urlProvider;
        ProviderRef qualityEventConfig = this.configProvider;
        audioQualityEventDispatcherProvider = Providers.cached(new AudioQualityEventDispatcherFactory(qualityEventContext, qualityEventUrl, qualityEventConfig));
        ProviderRef observerUrl = this.urlProvider;
        ProviderRef observerDependency = inputComponent.p;
        ProviderRef observerContext = inputComponent.j;
        // The observer takes p, like the notifier and subtitle store, but no configProvider.
        audioTrackSelectionObserverProvider = Providers.cached(new AudioTrackSelectionObserverFactory(observerUrl, observerDependency, observerContext));
        ConfigProvider scopedSource = this.sourceUrl;
        ProviderRef scopedUrl = this.urlProvider;
        ProviderRef scopedContext = inputComponent.j;
        // The last provider stored in a field before the final bundle.
        scopedAudioQualityProvider = Providers.cached(new ScopedAudioQualityFactory(scopedSource, scopedUrl, scopedContext));
        // Built by a1.c.a from sourceUrl, j, f, urlProvider, configProvider and u. It stays local
        // because only LiveSourceFactory takes it.
        ProviderRef periodProcessor = Providers.cached(com.bitmovin.player.core.a1.c.a(this.sourceUrl, inputComponent.j, configComponent.f, this.urlProvider, this.configProvider, inputComponent.u));
        // The final step: LiveSourceFactory takes input slot u, urlProvider and config slot Z,
        // then the providers built above, then liveConfigInstance last. It reads nearly every
        // field, so it must remain the last line. build returns whatever this provider yields.
        sourceBundleProvider = Providers.cached(LiveSourceFactory.create(inputComponent.u, this.urlProvider, configComponent.Z, this.sourceLoader, this.playerSessionProvider, thumbnailControllerProvider, metadataScheduleProvider, playbackSourceManagerProvider, videoQualityTrackerProvider, dashSourceManagerProvider, hlsSourceManagerProvider, dateRangeMetadataControllerProvider, playerServiceProvider, sourceObserverProvider, drmSessionProvider, trackTypeLoaderProvider, bufferLevelProvider, downloadQualityTrackerProvider, trackSelectorProvider, trackControllerProvider, videoQualityChangeNotifierProvider, cueStoreProvider, subtitleStoreProvider,
                subtitleCollectorProvider, trackStateProvider, audioTrackEventDispatcherProvider, audioQualityEventDispatcherProvider, audioTrackSelectionObserverProvider, scopedAudioQualityProvider, this.errorSinkProvider, periodProcessor, liveConfigInstance));
    }

    /**
     * Wires variant 3 with a k0_2 config graph and an l0_2 input graph. Its input slot names match
     * variant 2 except for buffer collector K, assets L and media factories M. On the config graph
     * it reads V, W, X and U where variant 2 reads a0, b0, c0 and Z.
     */
    private final void initializeVariant3(String sourceConfig, SourceAwareEventEmitter events, SourceLiveConfig liveConfig) {
        ConfigProvider sourceInstance = this.sourceUrl = ConfigProvider.of(sourceConfig);
        ProviderRef sourceState = Providers.cached(new SourceStateFactory(sourceInstance));
        // A config graph of any other type throws ClassCastException here, after sourceUrl has
        // been replaced.
        com.bitmovin.player.core.x.k0_2 configComponent = (com.bitmovin.player.core.x.k0_2) this.componentConfig;
        ProviderRef networkSource = configComponent.d_2;
        this.urlProvider = Providers.cached(new SourceStoreFactory(networkSource, sourceState));
        ConfigProvider eventsInstance = ConfigProvider.of(events);
        l0_2 inputComponent = (l0_2) this.componentInput;
        ProviderRef eventSource = inputComponent.e;
        ProviderRef configRef = this.configProvider = Providers.cached(new SourceEventEmitterFactory(eventsInstance, eventSource));
        ProviderRef loaderDependency = inputComponent.j;
        ProviderRef urlRef = this.urlProvider;
        this.sourceLoader = Providers.cached(new SourceLatencyTrackerFactory(loaderDependency, urlRef, configRef));
        ConfigProvider requestSource = this.sourceUrl;
        ProviderRef requestConfig = this.configProvider;
        ProviderRef requestUrl = this.urlProvider;
        ProviderRef requestDependency = configComponent.f;
        sourceRequestProvider = Providers.cached(new SessionFactory(requestSource, requestConfig, requestUrl, requestDependency));
        ProviderRef optionsDependency = inputComponent.h;
        sourceOptionsProvider = Providers.cached(new ConfigDependentFactory(optionsDependency));
        ConfigProvider errorContext = inputComponent.c_3;
        ProviderRef errorConfig = this.configProvider;
        ProviderRef errorSink = this.errorSinkProvider = Providers.cached(new DefaultSourceErrorSinkFactory(errorContext, errorConfig));
        ConfigProvider trackSource = this.sourceUrl;
        ProviderRef trackDependency = configComponent.f;
        ProviderRef trackOptions = sourceOptionsProvider;
        trackProvider = Providers.cached(new TrackGroupQualityMapperFactory(trackSource, trackDependency, trackOptions, errorSink));
        ProviderRef sharedHelper = Providers.cached(PlayerDefaults.sharedHelper);
        ConfigProvider translatorContext = inputComponent.b;
        ConfigProvider translatorSource = this.sourceUrl;
        ProviderRef translatorDependency = configComponent.f;
        this.subtitleTranslatorProvider = Providers.cached(new ManifestSubtitleTranslatorFactory(translatorContext, translatorSource, translatorDependency, sharedHelper));
        ConfigProvider filterSource = this.sourceUrl;
        ProviderRef filterDependency = configComponent.f;
        ProviderRef filterOptions = sourceOptionsProvider;
        ProviderRef filterErrorSink = this.errorSinkProvider;
        audioQualityFilterProvider = Providers.cached(new SourceAudioQualityFilterFactory(filterSource, filterDependency, filterOptions, filterErrorSink));
        ProviderRef trackState = trackStateProvider = Providers.cached(TrackStateDefaults.defaultState);
        ProviderRef audioTrackMapper = Providers.cached(DefaultAudioTrackMapperFactory.create(this.sourceUrl, configComponent.f, audioQualityFilterProvider, this.errorSinkProvider, trackState));
        tracksChangedHandlerProvider = Providers.cached(TracksChangedHandlerFactory.create(this.sourceUrl, this.urlProvider, trackProvider, this.subtitleTranslatorProvider, audioTrackMapper, this.configProvider));
        ProviderRef typeLoaderDependency = inputComponent.h;
        ProviderRef trackTypeLoader = trackTypeLoaderProvider = Providers.cached(new TrackTypeLoaderFactory_Factory(typeLoaderDependency));
        ConfigProvider positionSource = this.sourceUrl;
        ProviderRef positionUrl = this.urlProvider;
        ProviderRef positionTranslator = Providers.cached(new SourceBufferPositionTranslatorFactory(positionSource, positionUrl, trackTypeLoader));
        // K in the last position, where variant 2 passes L.
        bufferCollectorProvider = Providers.cached(SourceBufferCollectorFactory.create(this.sourceUrl, this.urlProvider, inputComponent.j, positionTranslator, inputComponent.u, this.configProvider, inputComponent.K));
        ConfigProvider selectionSource = this.sourceUrl;
        ProviderRef selectionUrl = this.urlProvider;
        ProviderRef selectionState = trackStateProvider;
        ProviderRef selectionListener = Providers.cached(new AudioTrackSelectionListenerFactory(selectionSource, selectionUrl, selectionState));
        this.playerSessionProvider = Providers.cached(PlayerSessionFactory.create(this.sourceUrl, inputComponent.j, this.urlProvider, inputComponent.u, sourceRequestProvider, tracksChangedHandlerProvider, bufferCollectorProvider, selectionListener, inputComponent.p, this.configProvider));
        this.handlerProvider = Providers.cached(new ThumbnailTrackStoreFactory());
        // Assets come from L here, whereas variant 2 reads M and variant 4 reads N.
        ProviderRef assetDependency = inputComponent.L;
        ProviderRef assetContext = inputComponent.j;
        this.assetLoaderProvider = Providers.cached(new AssetLoaderFactory(assetDependency, assetContext));
        ProviderRef parserDefaults = Providers.cached(new WebvttParserFactory());
        ProviderRef thumbnailParser = Providers.cached(new WebVttThumbnailParserFactory(parserDefaults));
        ProviderRef thumbnailAssets = this.assetLoaderProvider;
        ProviderRef thumbnailErrorSink = this.errorSinkProvider;
        this.thumbnailLoaderProvider = Providers.cached(new ThumbnailLoaderFactory(thumbnailAssets, thumbnailParser, thumbnailErrorSink));
        ProviderRef dependenciesContext = inputComponent.j;
        ProviderRef dependenciesAssets = this.assetLoaderProvider;
        ProviderRef dependenciesErrorSink = this.errorSinkProvider;
        // Config slot V plays the part a0 plays in variant 2. It is read again for the thumbnail
        // controller and the date range parser.
        ProviderRef dependenciesSource = configComponent.V;
        this.thumbnailDependenciesProvider = Providers.cached(new ThumbnailDependenciesFactory(dependenciesContext, dependenciesAssets, dependenciesErrorSink, dependenciesSource));
        ProviderRef selectionStateDefaults = this.selectionStateProvider = Providers.cached(new BaseUrlExclusionListFactory());
        ProviderRef urlSelector = Providers.cached(new BaseUrlSelectorFactory(selectionStateDefaults));
        thumbnailControllerProvider = Providers.cached(ThumbnailControllerFactory.create(this.sourceUrl, inputComponent.j, this.urlProvider, this.configProvider, configComponent.f, inputComponent.b, inputComponent.u, inputComponent.I, this.errorSinkProvider,
                this.handlerProvider, this.thumbnailLoaderProvider, this.thumbnailDependenciesProvider, configComponent.W, configComponent.V, urlSelector));
        this.hlsStateProvider = Providers.cached(new ScteMetadataFactory());
        this.dateRangeStateProvider = Providers.cached(new DateRangeMetadataFactory());
        ProviderRef dashState = dashStateProvider = Providers.cached(new MetadataSourceFactory());
        ProviderRef hlsState = this.hlsStateProvider;
        ProviderRef dateRangeState = this.dateRangeStateProvider;
        metadataScheduleProvider = Providers.cached(new MetadataScheduleFactory(hlsState, dateRangeState, dashState));
        ConfigProvider holderContext = inputComponent.c_3;
        ProviderRef holderOptions = inputComponent.h;
        ProviderRef holderDependency = inputComponent.t;
        dataSourceFactoryHolderProvider = Providers.cached(new com.bitmovin.player.core.source2.e_2(holderContext, holderOptions, holderDependency));
        ConfigProvider liveConfigRef = liveConfigInstance = ConfigProvider.of(liveConfig);
        // M fills the third argument of source2.h_2.a in this variant.
        mediaSourceFactoriesProvider = Providers.cached(com.bitmovin.player.core.source2.h_2.a(inputComponent.h, liveConfigRef, inputComponent.M, trackTypeLoaderProvider, this.selectionStateProvider, this.configProvider));
        ProviderRef dependencyErrorSink = this.errorSinkProvider;
        ProviderRef dependencyScope = inputComponent.u;
        dependencyProvider = Providers.cached(new DependencyFactory(dependencyErrorSink, dependencyScope));
        ConfigProvider downloadSource = this.sourceUrl;
        ProviderRef downloadUrl = this.urlProvider;
        ProviderRef downloadConfig = this.configProvider;
        ProviderRef downloadTracker = downloadQualityTrackerProvider = Providers.cached(new DownloadQualityTrackerFactory(downloadSource, downloadUrl, downloadConfig));
        playbackSourceManagerProvider = Providers.cached(com.bitmovin.player.core.source2.i_2.a(this.sourceUrl, inputComponent.b, inputComponent.d_2, configComponent.f, this.playerSessionProvider, dataSourceFactoryHolderProvider, mediaSourceFactoriesProvider, dependencyProvider, downloadTracker, this.urlProvider));
        ProviderRef videoContext = inputComponent.j;
        ProviderRef videoUrl = this.urlProvider;
        ProviderRef videoConfig = this.configProvider;
        videoQualityTrackerProvider = Providers.cached(new VideoQualityTrackerFactory(videoContext, videoUrl, videoConfig));
        dashSourceManagerProvider = Providers.cached(DashSourceManagerFactory.create(inputComponent.j, this.sourceUrl, this.urlProvider, this.configProvider, inputComponent.u, dashStateProvider));
        hlsSourceManagerProvider = Providers.cached(HlsSourceManagerFactory.create(this.sourceUrl, inputComponent.j, this.urlProvider, this.configProvider, inputComponent.u, this.hlsStateProvider));
        ProviderRef parserSource = configComponent.V;
        dateRangeParserProvider = Providers.cached(new HlsDateRangeParserFactory(parserSource));
        ProviderRef sharedSourceState = Providers.cached(SourceHolder.sharedState);
        ProviderRef dateRangeParser = dateRangeParserProvider;
        ProviderRef dateRangeMetadataParser = Providers.cached(new DateRangeMetadataParserFactory(dateRangeParser, sharedSourceState));
        dateRangeMetadataControllerProvider = Providers.cached(DateRangeMetadataControllerFactory.create(this.sourceUrl, inputComponent.j, this.urlProvider, this.configProvider, inputComponent.u, this.dateRangeStateProvider, dateRangeMetadataParser, this.errorSinkProvider));
        ConfigProvider serviceSource = this.sourceUrl;
        ProviderRef serviceUrl = this.urlProvider;
        ProviderRef serviceConfig = this.configProvider;
        ProviderRef serviceScope = inputComponent.u;
        playerServiceProvider = Providers.cached(new PlayerServiceFactory(serviceSource, serviceUrl, serviceConfig, serviceScope));
        sourceObserverProvider = Providers.cached(SourceObserverFactory.create(this.sourceUrl, inputComponent.j, this.urlProvider, this.configProvider, inputComponent.u));
        // The DRM session reads config slot X here.
        drmSessionProvider = Providers.cached(DrmSessionProvider_Factory.create(this.sourceUrl, inputComponent.b, configComponent.d_2, configComponent.f, configComponent.X, this.configProvider));
        ConfigProvider levelSource = this.sourceUrl;
        ProviderRef levelUrl = this.urlProvider;
        ProviderRef levelDependency = inputComponent.q;
        ProviderRef levelFactory = Providers.cached(new BufferLevelProviderFactory(levelSource, levelUrl, levelDependency));
        ProviderRef bufferUrl = this.urlProvider;
        bufferLevelProvider = Providers.cached(new StoreBufferLevelProviderFactory(bufferUrl, levelFactory));
        ConfigProvider selectorSource = this.sourceUrl;
        ProviderRef selectorUrl = this.urlProvider;
        trackSelectorProvider = Providers.cached(new SourceTrackSelectorFactory(selectorSource, selectorUrl));
        ConfigProvider controllerSource = this.sourceUrl;
        ProviderRef controllerUrl = this.urlProvider;
        ProviderRef controllerTracks = tracksChangedHandlerProvider;
        ProviderRef controllerScope = inputComponent.u;
        trackControllerProvider = Providers.cached(new SourceTrackControllerFactory(controllerSource, controllerUrl, controllerTracks, controllerScope));
        ProviderRef notifierUrl = this.urlProvider;
        ProviderRef notifierConfig = this.configProvider;
        ProviderRef notifierDependency = inputComponent.p;
        ProviderRef notifierContext = inputComponent.j;
        videoQualityChangeNotifierProvider = Providers.cached(new VideoQualityChangeNotifierFactory(notifierUrl, notifierConfig, notifierDependency, notifierContext));
        ProviderRef cueContext = inputComponent.j;
        ProviderRef cueUrl = this.urlProvider;
        ProviderRef cueConfig = this.configProvider;
        cueStoreProvider = Providers.cached(new CueStoreFactory(cueContext, cueUrl, cueConfig));
        ProviderRef subtitleUrl = this.urlProvider;
        ProviderRef subtitleConfig = this.configProvider;
        ProviderRef subtitleDependency = inputComponent.p;
        ProviderRef subtitleContext = inputComponent.j;
        subtitleStoreProvider = Providers.cached(new SubtitleStoreFactory(subtitleUrl, subtitleConfig, subtitleDependency, subtitleContext));
        ConfigProvider collectorSource = this.sourceUrl;
        ProviderRef collectorUrl = this.urlProvider;
        ProviderRef collectorContext = inputComponent.j;
        subtitleCollectorProvider = Providers.cached(new SourceSubtitleCollectorFactory(collectorSource, collectorUrl, collectorContext));
        ProviderRef trackEventContext = inputComponent.j;
        ProviderRef trackEventUrl = this.urlProvider;
        ProviderRef trackEventConfig = this.configProvider;
        audioTrackEventDispatcherProvider = Providers.cached(new AudioTrackEventDispatcherFactory(trackEventContext, trackEventUrl, trackEventConfig));
        ProviderRef qualityEventContext = inputComponent.j;
        ProviderRef qualityEventUrl = this.urlProvider;
        ProviderRef qualityEventConfig = this.configProvider;
        audioQualityEventDispatcherProvider = Providers.cached(new AudioQualityEventDispatcherFactory(qualityEventContext, qualityEventUrl, qualityEventConfig));
        ProviderRef observerUrl = this.urlProvider;
        ProviderRef observerDependency = inputComponent.p;
        ProviderRef observerContext = inputComponent.j;
        audioTrackSelectionObserverProvider = Providers.cached(new AudioTrackSelectionObserverFactory(observerUrl, observerDependency, observerContext));
        ConfigProvider scopedSource = this.sourceUrl;
        ProviderRef scopedUrl = this.urlProvider;
        ProviderRef scopedContext = inputComponent.j;
        scopedAudioQualityProvider = Providers.cached(new ScopedAudioQualityFactory(scopedSource, scopedUrl, scopedContext));
        ProviderRef periodProcessor = Providers.cached(com.bitmovin.player.core.a1.c.a(this.sourceUrl, inputComponent.j, configComponent.f, this.urlProvider, this.configProvider, inputComponent.u));
        // Config slot U is the third LiveSourceFactory argument in this variant.
        sourceBundleProvider = Providers.cached(LiveSourceFactory.create(inputComponent.u, this.urlProvider, configComponent.U, this.sourceLoader, this.playerSessionProvider, thumbnailControllerProvider, metadataScheduleProvider, playbackSourceManagerProvider, videoQualityTrackerProvider, dashSourceManagerProvider, hlsSourceManagerProvider, dateRangeMetadataControllerProvider, playerServiceProvider, sourceObserverProvider, drmSessionProvider, trackTypeLoaderProvider, bufferLevelProvider, downloadQualityTrackerProvider, trackSelectorProvider, trackControllerProvider, videoQualityChangeNotifierProvider, cueStoreProvider, subtitleStoreProvider,
                subtitleCollectorProvider, trackStateProvider, audioTrackEventDispatcherProvider, audioQualityEventDispatcherProvider, audioTrackSelectionObserverProvider, scopedAudioQualityProvider, this.errorSinkProvider, periodProcessor, liveConfigInstance));
    }

    /**
     * Wires variant 4 with a q0_2 config graph and an r0_2 input graph. On the input graph it
     * reads E for the buffer collector, N for assets, L for the thumbnail controller and O for the
     * media factories. On the config graph it reads k0, l0, m0 and G. The remaining input slots
     * are named as in variants 2 and 3. initialize also sends any variant value outside 0 to 3
     * here.
     */
    private final void initializeVariant4(String sourceConfig, SourceAwareEventEmitter events, SourceLiveConfig liveConfig) {
        ConfigProvider sourceInstance = this.sourceUrl = ConfigProvider.of(sourceConfig);
        ProviderRef sourceState = Providers.cached(new SourceStateFactory(sourceInstance));
        // This cast also runs for a variant value such as 7, so the stored graphs must then be
        // q0_2 and r0_2, or it throws ClassCastException.
        q0_2 configComponent = (q0_2) this.componentConfig;
        ProviderRef networkSource = configComponent.d_2;
        this.urlProvider = Providers.cached(new SourceStoreFactory(networkSource, sourceState));
        ConfigProvider eventsInstance = ConfigProvider.of(events);
        r0_2 inputComponent = (r0_2) this.componentInput;
        ProviderRef eventSource = inputComponent.e;
        ProviderRef configRef = this.configProvider = Providers.cached(new SourceEventEmitterFactory(eventsInstance, eventSource));
        ProviderRef loaderDependency = inputComponent.j;
        ProviderRef urlRef = this.urlProvider;
        this.sourceLoader = Providers.cached(new SourceLatencyTrackerFactory(loaderDependency, urlRef, configRef));
        ConfigProvider requestSource = this.sourceUrl;
        ProviderRef requestConfig = this.configProvider;
        ProviderRef requestUrl = this.urlProvider;
        ProviderRef requestDependency = configComponent.f;
        sourceRequestProvider = Providers.cached(new SessionFactory(requestSource, requestConfig, requestUrl, requestDependency));
        ProviderRef optionsDependency = inputComponent.h;
        sourceOptionsProvider = Providers.cached(new ConfigDependentFactory(optionsDependency));
        ConfigProvider errorContext = inputComponent.c_3;
        ProviderRef errorConfig = this.configProvider;
        ProviderRef errorSink = this.errorSinkProvider = Providers.cached(new DefaultSourceErrorSinkFactory(errorContext, errorConfig));
        ConfigProvider trackSource = this.sourceUrl;
        ProviderRef trackDependency = configComponent.f;
        ProviderRef trackOptions = sourceOptionsProvider;
        trackProvider = Providers.cached(new TrackGroupQualityMapperFactory(trackSource, trackDependency, trackOptions, errorSink));
        ProviderRef sharedHelper = Providers.cached(PlayerDefaults.sharedHelper);
        ConfigProvider translatorContext = inputComponent.b;
        ConfigProvider translatorSource = this.sourceUrl;
        ProviderRef translatorDependency = configComponent.f;
        this.subtitleTranslatorProvider = Providers.cached(new ManifestSubtitleTranslatorFactory(translatorContext, translatorSource, translatorDependency, sharedHelper));
        ConfigProvider filterSource = this.sourceUrl;
        ProviderRef filterDependency = configComponent.f;
        ProviderRef filterOptions = sourceOptionsProvider;
        ProviderRef filterErrorSink = this.errorSinkProvider;
        audioQualityFilterProvider = Providers.cached(new SourceAudioQualityFilterFactory(filterSource, filterDependency, filterOptions, filterErrorSink));
        ProviderRef trackState = trackStateProvider = Providers.cached(TrackStateDefaults.defaultState);
        ProviderRef audioTrackMapper = Providers.cached(DefaultAudioTrackMapperFactory.create(this.sourceUrl, configComponent.f, audioQualityFilterProvider, this.errorSinkProvider, trackState));
        tracksChangedHandlerProvider = Providers.cached(TracksChangedHandlerFactory.create(this.sourceUrl, this.urlProvider, trackProvider, this.subtitleTranslatorProvider, audioTrackMapper, this.configProvider));
        ProviderRef typeLoaderDependency = inputComponent.h;
        ProviderRef trackTypeLoader = trackTypeLoaderProvider = Providers.cached(new TrackTypeLoaderFactory_Factory(typeLoaderDependency));
        ConfigProvider positionSource = this.sourceUrl;
        ProviderRef positionUrl = this.urlProvider;
        ProviderRef positionTranslator = Providers.cached(new SourceBufferPositionTranslatorFactory(positionSource, positionUrl, trackTypeLoader));
        // E is the last argument here. In variant 4, L instead feeds the thumbnail controller.
        bufferCollectorProvider = Providers.cached(SourceBufferCollectorFactory.create(this.sourceUrl, this.urlProvider, inputComponent.j, positionTranslator, inputComponent.u, this.configProvider, inputComponent.E));
        ConfigProvider selectionSource = this.sourceUrl;
        ProviderRef selectionUrl = this.urlProvider;
        ProviderRef selectionState = trackStateProvider;
        ProviderRef selectionListener = Providers.cached(new AudioTrackSelectionListenerFactory(selectionSource, selectionUrl, selectionState));
        this.playerSessionProvider = Providers.cached(PlayerSessionFactory.create(this.sourceUrl, inputComponent.j, this.urlProvider, inputComponent.u, sourceRequestProvider, tracksChangedHandlerProvider, bufferCollectorProvider, selectionListener, inputComponent.p, this.configProvider));
        this.handlerProvider = Providers.cached(new ThumbnailTrackStoreFactory());
        // Assets come from N in this variant.
        ProviderRef assetDependency = inputComponent.N;
        ProviderRef assetContext = inputComponent.j;
        this.assetLoaderProvider = Providers.cached(new AssetLoaderFactory(assetDependency, assetContext));
        ProviderRef parserDefaults = Providers.cached(new WebvttParserFactory());
        ProviderRef thumbnailParser = Providers.cached(new WebVttThumbnailParserFactory(parserDefaults));
        ProviderRef thumbnailAssets = this.assetLoaderProvider;
        ProviderRef thumbnailErrorSink = this.errorSinkProvider;
        this.thumbnailLoaderProvider = Providers.cached(new ThumbnailLoaderFactory(thumbnailAssets, thumbnailParser, thumbnailErrorSink));
        ProviderRef dependenciesContext = inputComponent.j;
        ProviderRef dependenciesAssets = this.assetLoaderProvider;
        ProviderRef dependenciesErrorSink = this.errorSinkProvider;
        // Config slot k0 is shared by the thumbnail dependencies, the thumbnail controller and the
        // HLS date range parser.
        ProviderRef dependenciesSource = configComponent.k0;
        this.thumbnailDependenciesProvider = Providers.cached(new ThumbnailDependenciesFactory(dependenciesContext, dependenciesAssets, dependenciesErrorSink, dependenciesSource));
        ProviderRef selectionStateDefaults = this.selectionStateProvider = Providers.cached(new BaseUrlExclusionListFactory());
        ProviderRef urlSelector = Providers.cached(new BaseUrlSelectorFactory(selectionStateDefaults));
        // Input slot L sits where variants 2 and 3 pass I, and l0 precedes k0 near the end.
        thumbnailControllerProvider = Providers.cached(ThumbnailControllerFactory.create(this.sourceUrl, inputComponent.j, this.urlProvider, this.configProvider, configComponent.f, inputComponent.b, inputComponent.u, inputComponent.L, this.errorSinkProvider,
                this.handlerProvider, this.thumbnailLoaderProvider, this.thumbnailDependenciesProvider, configComponent.l0, configComponent.k0, urlSelector));
        this.hlsStateProvider = Providers.cached(new ScteMetadataFactory());
        this.dateRangeStateProvider = Providers.cached(new DateRangeMetadataFactory());
        ProviderRef dashState = dashStateProvider = Providers.cached(new MetadataSourceFactory());
        ProviderRef hlsState = this.hlsStateProvider;
        ProviderRef dateRangeState = this.dateRangeStateProvider;
        metadataScheduleProvider = Providers.cached(new MetadataScheduleFactory(hlsState, dateRangeState, dashState));
        ConfigProvider holderContext = inputComponent.c_3;
        ProviderRef holderOptions = inputComponent.h;
        ProviderRef holderDependency = inputComponent.t;
        dataSourceFactoryHolderProvider = Providers.cached(new com.bitmovin.player.core.source2.e_2(holderContext, holderOptions, holderDependency));
        ConfigProvider liveConfigRef = liveConfigInstance = ConfigProvider.of(liveConfig);
        // O fills the third argument of source2.h_2.a here.
        mediaSourceFactoriesProvider = Providers.cached(com.bitmovin.player.core.source2.h_2.a(inputComponent.h, liveConfigRef, inputComponent.O, trackTypeLoaderProvider, this.selectionStateProvider, this.configProvider));
        ProviderRef dependencyErrorSink = this.errorSinkProvider;
        ProviderRef dependencyScope = inputComponent.u;
        dependencyProvider = Providers.cached(new DependencyFactory(dependencyErrorSink, dependencyScope));
        ConfigProvider downloadSource = this.sourceUrl;
        ProviderRef downloadUrl = this.urlProvider;
        ProviderRef downloadConfig = this.configProvider;
        ProviderRef downloadTracker = downloadQualityTrackerProvider = Providers.cached(new DownloadQualityTrackerFactory(downloadSource, downloadUrl, downloadConfig));
        playbackSourceManagerProvider = Providers.cached(com.bitmovin.player.core.source2.i_2.a(this.sourceUrl, inputComponent.b, inputComponent.d_2, configComponent.f, this.playerSessionProvider, dataSourceFactoryHolderProvider, mediaSourceFactoriesProvider, dependencyProvider, downloadTracker, this.urlProvider));
        ProviderRef videoContext = inputComponent.j;
        ProviderRef videoUrl = this.urlProvider;
        ProviderRef videoConfig = this.configProvider;
        videoQualityTrackerProvider = Providers.cached(new VideoQualityTrackerFactory(videoContext, videoUrl, videoConfig));
        dashSourceManagerProvider = Providers.cached(DashSourceManagerFactory.create(inputComponent.j, this.sourceUrl, this.urlProvider, this.configProvider, inputComponent.u, dashStateProvider));
        hlsSourceManagerProvider = Providers.cached(HlsSourceManagerFactory.create(this.sourceUrl, inputComponent.j, this.urlProvider, this.configProvider, inputComponent.u, this.hlsStateProvider));
        ProviderRef parserSource = configComponent.k0;
        dateRangeParserProvider = Providers.cached(new HlsDateRangeParserFactory(parserSource));
        ProviderRef sharedSourceState = Providers.cached(SourceHolder.sharedState);
        ProviderRef dateRangeParser = dateRangeParserProvider;
        ProviderRef dateRangeMetadataParser = Providers.cached(new DateRangeMetadataParserFactory(dateRangeParser, sharedSourceState));
        dateRangeMetadataControllerProvider = Providers.cached(DateRangeMetadataControllerFactory.create(this.sourceUrl, inputComponent.j, this.urlProvider, this.configProvider, inputComponent.u, this.dateRangeStateProvider, dateRangeMetadataParser, this.errorSinkProvider));
        ConfigProvider serviceSource = this.sourceUrl;
        ProviderRef serviceUrl = this.urlProvider;
        ProviderRef serviceConfig = this.configProvider;
        ProviderRef serviceScope = inputComponent.u;
        playerServiceProvider = Providers.cached(new PlayerServiceFactory(serviceSource, serviceUrl, serviceConfig, serviceScope));
        sourceObserverProvider = Providers.cached(SourceObserverFactory.create(this.sourceUrl, inputComponent.j, this.urlProvider, this.configProvider, inputComponent.u));
        // The DRM session reads config slot m0 in this variant.
        drmSessionProvider = Providers.cached(DrmSessionProvider_Factory.create(this.sourceUrl, inputComponent.b, configComponent.d_2, configComponent.f, configComponent.m0, this.configProvider));
        ConfigProvider levelSource = this.sourceUrl;
        ProviderRef levelUrl = this.urlProvider;
        ProviderRef levelDependency = inputComponent.q;
        ProviderRef levelFactory = Providers.cached(new BufferLevelProviderFactory(levelSource, levelUrl, levelDependency));
        ProviderRef bufferUrl = this.urlProvider;
        bufferLevelProvider = Providers.cached(new StoreBufferLevelProviderFactory(bufferUrl, levelFactory));
        ConfigProvider selectorSource = this.sourceUrl;
        ProviderRef selectorUrl = this.urlProvider;
        trackSelectorProvider = Providers.cached(new SourceTrackSelectorFactory(selectorSource, selectorUrl));
        ConfigProvider controllerSource = this.sourceUrl;
        ProviderRef controllerUrl = this.urlProvider;
        ProviderRef controllerTracks = tracksChangedHandlerProvider;
        ProviderRef controllerScope = inputComponent.u;
        trackControllerProvider = Providers.cached(new SourceTrackControllerFactory(controllerSource, controllerUrl, controllerTracks, controllerScope));
        ProviderRef notifierUrl = this.urlProvider;
        ProviderRef notifierConfig = this.configProvider;
        ProviderRef notifierDependency = inputComponent.p;
        ProviderRef notifierContext = inputComponent.j;
        videoQualityChangeNotifierProvider = Providers.cached(new VideoQualityChangeNotifierFactory(notifierUrl, notifierConfig, notifierDependency, notifierContext));
        ProviderRef cueContext = inputComponent.j;
        ProviderRef cueUrl = this.urlProvider;
        ProviderRef cueConfig = this.configProvider;
        cueStoreProvider = Providers.cached(new CueStoreFactory(cueContext, cueUrl, cueConfig));
        ProviderRef subtitleUrl = this.urlProvider;
        ProviderRef subtitleConfig = this.configProvider;
        ProviderRef subtitleDependency = inputComponent.p;
        ProviderRef subtitleContext = inputComponent.j;
        subtitleStoreProvider = Providers.cached(new SubtitleStoreFactory(subtitleUrl, subtitleConfig, subtitleDependency, subtitleContext));
        ConfigProvider collectorSource = this.sourceUrl;
        ProviderRef collectorUrl = this.urlProvider;
        ProviderRef collectorContext = inputComponent.j;
        subtitleCollectorProvider = Providers.cached(new SourceSubtitleCollectorFactory(collectorSource, collectorUrl, collectorContext));
        ProviderRef trackEventContext = inputComponent.j;
        ProviderRef trackEventUrl = this.urlProvider;
        ProviderRef trackEventConfig = this.configProvider;
        audioTrackEventDispatcherProvider = Providers.cached(new AudioTrackEventDispatcherFactory(trackEventContext, trackEventUrl, trackEventConfig));
        ProviderRef qualityEventContext = inputComponent.j;
        ProviderRef qualityEventUrl = this.urlProvider;
        ProviderRef qualityEventConfig = this.configProvider;
        audioQualityEventDispatcherProvider = Providers.cached(new AudioQualityEventDispatcherFactory(qualityEventContext, qualityEventUrl, qualityEventConfig));
        ProviderRef observerUrl = this.urlProvider;
        ProviderRef observerDependency = inputComponent.p;
        ProviderRef observerContext = inputComponent.j;
        audioTrackSelectionObserverProvider = Providers.cached(new AudioTrackSelectionObserverFactory(observerUrl, observerDependency, observerContext));
        ConfigProvider scopedSource = this.sourceUrl;
        ProviderRef scopedUrl = this.urlProvider;
        ProviderRef scopedContext = inputComponent.j;
        scopedAudioQualityProvider = Providers.cached(new ScopedAudioQualityFactory(scopedSource, scopedUrl, scopedContext));
        ProviderRef periodProcessor = Providers.cached(com.bitmovin.player.core.a1.c.a(this.sourceUrl, inputComponent.j, configComponent.f, this.urlProvider, this.configProvider, inputComponent.u));
        // Config slot G is the third LiveSourceFactory argument here.
        sourceBundleProvider = Providers.cached(LiveSourceFactory.create(inputComponent.u, this.urlProvider, configComponent.G, this.sourceLoader, this.playerSessionProvider, thumbnailControllerProvider, metadataScheduleProvider, playbackSourceManagerProvider, videoQualityTrackerProvider, dashSourceManagerProvider, hlsSourceManagerProvider, dateRangeMetadataControllerProvider, playerServiceProvider, sourceObserverProvider, drmSessionProvider, trackTypeLoaderProvider, bufferLevelProvider, downloadQualityTrackerProvider, trackSelectorProvider, trackControllerProvider, videoQualityChangeNotifierProvider, cueStoreProvider, subtitleStoreProvider,
                subtitleCollectorProvider, trackStateProvider, audioTrackEventDispatcherProvider, audioQualityEventDispatcherProvider, audioTrackSelectionObserverProvider, scopedAudioQualityProvider, this.errorSinkProvider, periodProcessor, liveConfigInstance));
    }

    /**
     * Returns the object produced by sourceBundleProvider, cast to SourceBundle. Every constructor runs
     * initialize, so sourceBundleProvider is set before this can be called. Every branch reads the
     * same field, so the variant matters only through how that provider was wired.
     */
    public final SourceBundle build() {
        switch (variant) {
            case 0:
                // The cast throws ClassCastException if the provider yields anything other than a
                // SourceBundle. Whether repeated builds return one object depends on
                // Providers.cached, not on this method.
                return (SourceBundle) sourceBundleProvider.get();
            case 1:
                return (SourceBundle) sourceBundleProvider.get();
            case 2:
                return (SourceBundle) sourceBundleProvider.get();
            case 3:
                return (SourceBundle) sourceBundleProvider.get();
            default:
                return (SourceBundle) sourceBundleProvider.get();
        }
    }

    /**
     * Dispatches on variant. Cases 0 and 1 build the graph inline, cases 2 and 3 call their
     * helpers, and any other value, 4 included, goes to initializeVariant4. The method is public,
     * so it can run again after construction. A second call reassigns each provider field with
     * newly built wrappers, and build then reads from the new graph.
     */
    public final void initialize(String sourceConfig, SourceAwareEventEmitter events, SourceLiveConfig liveConfig) {
        // Reads variant and both graphs into locals once. The inline cases cast these locals,
        // while the helpers read the fields, which hold the same objects.
        int currentVariant = variant;
        PlayerGraph inputGraph = this.componentInput;
        PlaylistComponent configGraph = this.componentConfig;
        switch (currentVariant) {
            // Variant 0 reads its input graph through l, s, n, o and r where variants 2 to 4 use
            // j, u, p, q and t. It reads H, I, G and J for the buffer collector, assets, thumbnail
            // controller and media factories. The config graph supplies P, Q, R and O.
            case 0: {
                ConfigProvider sourceInstance = this.sourceUrl = ConfigProvider.of(sourceConfig);
                ProviderRef sourceState = Providers.cached(new SourceStateFactory(sourceInstance));
                // Casting the config graph fails with ClassCastException unless the constructor
                // stored an s_2, which only the variant 0 constructors do.
                s_2 configComponent = (s_2) configGraph;
                ProviderRef networkSource = configComponent.d_2;
                this.urlProvider = Providers.cached(new SourceStoreFactory(networkSource, sourceState));
                ConfigProvider eventsInstance = ConfigProvider.of(events);
                // Here the input graph must be a t_2, matching the variant 0 constructor's
                // parameter type.
                t_2 inputComponent = (t_2) inputGraph;
                ProviderRef eventSource = inputComponent.e;
                ProviderRef configRef = this.configProvider = Providers.cached(new SourceEventEmitterFactory(eventsInstance, eventSource));
                // Slot l takes the place of j for the latency tracker and for every other context
                // argument in this case.
                ProviderRef loaderDependency = inputComponent.l;
                ProviderRef urlRef = this.urlProvider;
                this.sourceLoader = Providers.cached(new SourceLatencyTrackerFactory(loaderDependency, urlRef, configRef));
                ConfigProvider requestSource = this.sourceUrl;
                ProviderRef requestConfig = this.configProvider;
                ProviderRef requestUrl = this.urlProvider;
                ProviderRef requestDependency = configComponent.f;
                sourceRequestProvider = Providers.cached(new SessionFactory(requestSource, requestConfig, requestUrl, requestDependency));
                ProviderRef optionsDependency = inputComponent.h;
                sourceOptionsProvider = Providers.cached(new ConfigDependentFactory(optionsDependency));
                ConfigProvider errorContext = inputComponent.c_3;
                ProviderRef errorConfig = this.configProvider;
                ProviderRef errorSink = this.errorSinkProvider = Providers.cached(new DefaultSourceErrorSinkFactory(errorContext, errorConfig));
                ConfigProvider trackSource = this.sourceUrl;
                ProviderRef trackDependency = configComponent.f;
                ProviderRef trackOptions = sourceOptionsProvider;
                trackProvider = Providers.cached(new TrackGroupQualityMapperFactory(trackSource, trackDependency, trackOptions, errorSink));
                ProviderRef sharedHelper = Providers.cached(PlayerDefaults.sharedHelper);
                ConfigProvider translatorContext = inputComponent.b;
                ConfigProvider translatorSource = this.sourceUrl;
                ProviderRef translatorDependency = configComponent.f;
                this.subtitleTranslatorProvider = Providers.cached(new ManifestSubtitleTranslatorFactory(translatorContext, translatorSource, translatorDependency, sharedHelper));
                ConfigProvider filterSource = this.sourceUrl;
                ProviderRef filterDependency = configComponent.f;
                ProviderRef filterOptions = sourceOptionsProvider;
                ProviderRef filterErrorSink = this.errorSinkProvider;
                audioQualityFilterProvider = Providers.cached(new SourceAudioQualityFilterFactory(filterSource, filterDependency, filterOptions, filterErrorSink));
                ProviderRef trackState = trackStateProvider = Providers.cached(TrackStateDefaults.defaultState);
                ProviderRef audioTrackMapper = Providers.cached(DefaultAudioTrackMapperFactory.create(this.sourceUrl, configComponent.f, audioQualityFilterProvider, this.errorSinkProvider, trackState));
                tracksChangedHandlerProvider = Providers.cached(TracksChangedHandlerFactory.create(this.sourceUrl, this.urlProvider, trackProvider, this.subtitleTranslatorProvider, audioTrackMapper, this.configProvider));
                ProviderRef typeLoaderDependency = inputComponent.h;
                // Here the field is written through this and chained into a local, just as in the
                // helpers.
                ProviderRef trackTypeLoader = this.trackTypeLoaderProvider = Providers.cached(new TrackTypeLoaderFactory_Factory(typeLoaderDependency));
                ConfigProvider positionSource = this.sourceUrl;
                ProviderRef positionUrl = this.urlProvider;
                ProviderRef positionTranslator = Providers.cached(new SourceBufferPositionTranslatorFactory(positionSource, positionUrl, trackTypeLoader));
                // Input slot s stands where the helpers pass u, and H closes the list.
                this.bufferCollectorProvider = Providers.cached(SourceBufferCollectorFactory.create(this.sourceUrl, this.urlProvider, inputComponent.l, positionTranslator, inputComponent.s, this.configProvider,
                        inputComponent.H));
                ConfigProvider selectionSource = this.sourceUrl;
                ProviderRef selectionUrl = this.urlProvider;
                ProviderRef selectionState = trackStateProvider;
                ProviderRef selectionListener = Providers.cached(new AudioTrackSelectionListenerFactory(selectionSource, selectionUrl, selectionState));
                // Slot n takes the place of p for the session, and later for the notifier,
                // subtitle store and selection observer.
                this.playerSessionProvider = Providers.cached(PlayerSessionFactory.create(this.sourceUrl, inputComponent.l, this.urlProvider, inputComponent.s, sourceRequestProvider, tracksChangedHandlerProvider, this.bufferCollectorProvider, selectionListener,
                        inputComponent.n, this.configProvider));
                this.handlerProvider = Providers.cached(new ThumbnailTrackStoreFactory());
                ProviderRef assetDependency = inputComponent.I;
                ProviderRef assetContext = inputComponent.l;
                this.assetLoaderProvider = Providers.cached(new AssetLoaderFactory(assetDependency, assetContext));
                ProviderRef parserDefaults = Providers.cached(new WebvttParserFactory());
                ProviderRef thumbnailParser = Providers.cached(new WebVttThumbnailParserFactory(parserDefaults));
                ProviderRef thumbnailAssets = this.assetLoaderProvider;
                ProviderRef thumbnailErrorSink = this.errorSinkProvider;
                this.thumbnailLoaderProvider = Providers.cached(new ThumbnailLoaderFactory(thumbnailAssets, thumbnailParser, thumbnailErrorSink));
                ProviderRef dependenciesContext = inputComponent.l;
                ProviderRef dependenciesAssets = this.assetLoaderProvider;
                ProviderRef dependenciesErrorSink = this.errorSinkProvider;
                // Config slot P feeds the thumbnail dependencies, the thumbnail controller and the
                // date range parser in this variant.
                ProviderRef dependenciesSource = configComponent.P;
                this.thumbnailDependenciesProvider = Providers.cached(new ThumbnailDependenciesFactory(dependenciesContext, dependenciesAssets, dependenciesErrorSink, dependenciesSource));
                ProviderRef selectionStateDefaults = this.selectionStateProvider = Providers.cached(new BaseUrlExclusionListFactory());
                ProviderRef urlSelector = Providers.cached(new BaseUrlSelectorFactory(selectionStateDefaults));
                thumbnailControllerProvider = Providers.cached(ThumbnailControllerFactory.create(this.sourceUrl, inputComponent.l, this.urlProvider, this.configProvider, configComponent.f, inputComponent.b, inputComponent.s,
                        inputComponent.G, this.errorSinkProvider, this.handlerProvider, this.thumbnailLoaderProvider, this.thumbnailDependenciesProvider, configComponent.Q, configComponent.P, urlSelector));
                this.hlsStateProvider = Providers.cached(new ScteMetadataFactory());
                this.dateRangeStateProvider = Providers.cached(new DateRangeMetadataFactory());
                ProviderRef dashState = dashStateProvider = Providers.cached(new MetadataSourceFactory());
                ProviderRef hlsState = this.hlsStateProvider;
                ProviderRef dateRangeState = this.dateRangeStateProvider;
                metadataScheduleProvider = Providers.cached(new MetadataScheduleFactory(hlsState, dateRangeState, dashState));
                ConfigProvider holderContext = inputComponent.c_3;
                ProviderRef holderOptions = inputComponent.h;
                // Input slot r is read only here, for the data source holder.
                ProviderRef holderDependency = inputComponent.r;
                dataSourceFactoryHolderProvider = Providers.cached(new com.bitmovin.player.core.source2.e_2(holderContext, holderOptions, holderDependency));
                ConfigProvider liveConfigRef = liveConfigInstance = ConfigProvider.of(liveConfig);
                // J is the third argument of source2.h_2.a in variant 0.
                mediaSourceFactoriesProvider = Providers.cached(com.bitmovin.player.core.source2.h_2.a(inputComponent.h, liveConfigRef, inputComponent.J, this.trackTypeLoaderProvider, this.selectionStateProvider, this.configProvider));
                ProviderRef dependencyErrorSink = this.errorSinkProvider;
                ProviderRef dependencyScope = inputComponent.s;
                dependencyProvider = Providers.cached(new DependencyFactory(dependencyErrorSink, dependencyScope));
                ConfigProvider downloadSource = this.sourceUrl;
                ProviderRef downloadUrl = this.urlProvider;
                ProviderRef downloadConfig = this.configProvider;
                ProviderRef downloadTracker = downloadQualityTrackerProvider = Providers.cached(new DownloadQualityTrackerFactory(downloadSource, downloadUrl, downloadConfig));
                playbackSourceManagerProvider = Providers.cached(com.bitmovin.player.core.source2.i_2.a(this.sourceUrl, inputComponent.b, inputComponent.d_2, configComponent.f, this.playerSessionProvider, dataSourceFactoryHolderProvider, mediaSourceFactoriesProvider, dependencyProvider, downloadTracker,
                        this.urlProvider));
                ProviderRef videoContext = inputComponent.l;
                ProviderRef videoUrl = this.urlProvider;
                ProviderRef videoConfig = this.configProvider;
                videoQualityTrackerProvider = Providers.cached(new VideoQualityTrackerFactory(videoContext, videoUrl, videoConfig));
                dashSourceManagerProvider = Providers.cached(DashSourceManagerFactory.create(inputComponent.l, this.sourceUrl, this.urlProvider, this.configProvider, inputComponent.s, dashStateProvider));
                hlsSourceManagerProvider = Providers.cached(HlsSourceManagerFactory.create(this.sourceUrl, inputComponent.l, this.urlProvider, this.configProvider, inputComponent.s, this.hlsStateProvider));
                ProviderRef parserSource = configComponent.P;
                dateRangeParserProvider = Providers.cached(new HlsDateRangeParserFactory(parserSource));
                ProviderRef sharedSourceState = Providers.cached(SourceHolder.sharedState);
                ProviderRef dateRangeParser = dateRangeParserProvider;
                ProviderRef dateRangeMetadataParser = Providers.cached(new DateRangeMetadataParserFactory(dateRangeParser, sharedSourceState));
                dateRangeMetadataControllerProvider = Providers.cached(DateRangeMetadataControllerFactory.create(this.sourceUrl, inputComponent.l, this.urlProvider, this.configProvider, inputComponent.s, this.dateRangeStateProvider, dateRangeMetadataParser, this.errorSinkProvider));
                ConfigProvider serviceSource = this.sourceUrl;
                ProviderRef serviceUrl = this.urlProvider;
                ProviderRef serviceConfig = this.configProvider;
                ProviderRef serviceScope = inputComponent.s;
                playerServiceProvider = Providers.cached(new PlayerServiceFactory(serviceSource, serviceUrl, serviceConfig, serviceScope));
                sourceObserverProvider = Providers.cached(SourceObserverFactory.create(this.sourceUrl, inputComponent.l, this.urlProvider, this.configProvider, inputComponent.s));
                // The DRM session takes config slot R in variant 0.
                drmSessionProvider = Providers.cached(DrmSessionProvider_Factory.create(this.sourceUrl, inputComponent.b, configComponent.d_2, configComponent.f, configComponent.R, this.configProvider));
                ConfigProvider levelSource = this.sourceUrl;
                ProviderRef levelUrl = this.urlProvider;
                // Slot o feeds the buffer level factory where the helpers read q.
                ProviderRef levelDependency = inputComponent.o;
                ProviderRef levelFactory = Providers.cached(new BufferLevelProviderFactory(levelSource, levelUrl, levelDependency));
                ProviderRef bufferUrl = this.urlProvider;
                bufferLevelProvider = Providers.cached(new StoreBufferLevelProviderFactory(bufferUrl, levelFactory));
                ConfigProvider selectorSource = this.sourceUrl;
                ProviderRef selectorUrl = this.urlProvider;
                trackSelectorProvider = Providers.cached(new SourceTrackSelectorFactory(selectorSource, selectorUrl));
                ConfigProvider controllerSource = this.sourceUrl;
                ProviderRef controllerUrl = this.urlProvider;
                ProviderRef controllerTracks = tracksChangedHandlerProvider;
                ProviderRef controllerScope = inputComponent.s;
                trackControllerProvider = Providers.cached(new SourceTrackControllerFactory(controllerSource, controllerUrl, controllerTracks, controllerScope));
                ProviderRef notifierUrl = this.urlProvider;
                ProviderRef notifierConfig = this.configProvider;
                ProviderRef notifierDependency = inputComponent.n;
                ProviderRef notifierContext = inputComponent.l;
                videoQualityChangeNotifierProvider = Providers.cached(new VideoQualityChangeNotifierFactory(notifierUrl, notifierConfig, notifierDependency, notifierContext));
                ProviderRef cueContext = inputComponent.l;
                ProviderRef cueUrl = this.urlProvider;
                ProviderRef cueConfig = this.configProvider;
                cueStoreProvider = Providers.cached(new CueStoreFactory(cueContext, cueUrl, cueConfig));
                ProviderRef subtitleUrl = this.urlProvider;
                ProviderRef subtitleConfig = this.configProvider;
                ProviderRef subtitleDependency = inputComponent.n;
                ProviderRef subtitleContext = inputComponent.l;
                subtitleStoreProvider = Providers.cached(new SubtitleStoreFactory(subtitleUrl, subtitleConfig, subtitleDependency, subtitleContext));
                ConfigProvider collectorSource = this.sourceUrl;
                ProviderRef collectorUrl = this.urlProvider;
                ProviderRef collectorContext = inputComponent.l;
                subtitleCollectorProvider = Providers.cached(new SourceSubtitleCollectorFactory(collectorSource, collectorUrl, collectorContext));
                ProviderRef trackEventContext = inputComponent.l;
                ProviderRef trackEventUrl = this.urlProvider;
                ProviderRef trackEventConfig = this.configProvider;
                audioTrackEventDispatcherProvider = Providers.cached(new AudioTrackEventDispatcherFactory(trackEventContext, trackEventUrl, trackEventConfig));
                ProviderRef qualityEventContext = inputComponent.l;
                ProviderRef qualityEventUrl = this.urlProvider;
                ProviderRef qualityEventConfig = this.configProvider;
                audioQualityEventDispatcherProvider = Providers.cached(new AudioQualityEventDispatcherFactory(qualityEventContext, qualityEventUrl, qualityEventConfig));
                ProviderRef observerUrl = this.urlProvider;
                ProviderRef observerDependency = inputComponent.n;
                ProviderRef observerContext = inputComponent.l;
                audioTrackSelectionObserverProvider = Providers.cached(new AudioTrackSelectionObserverFactory(observerUrl, observerDependency, observerContext));
                ConfigProvider scopedSource = this.sourceUrl;
                ProviderRef scopedUrl = this.urlProvider;
                ProviderRef scopedContext = inputComponent.l;
                scopedAudioQualityProvider = Providers.cached(new ScopedAudioQualityFactory(scopedSource, scopedUrl, scopedContext));
                ProviderRef periodProcessor = Providers.cached(com.bitmovin.player.core.a1.c.a(this.sourceUrl, inputComponent.l, configComponent.f, this.urlProvider, this.configProvider, inputComponent.s));
                // Config slot O is the third LiveSourceFactory argument, and input slot s comes
                // first.
                sourceBundleProvider = Providers.cached(LiveSourceFactory.create(inputComponent.s, this.urlProvider, configComponent.O, this.sourceLoader, this.playerSessionProvider, thumbnailControllerProvider, metadataScheduleProvider, playbackSourceManagerProvider, videoQualityTrackerProvider, dashSourceManagerProvider, hlsSourceManagerProvider, dateRangeMetadataControllerProvider, playerServiceProvider, sourceObserverProvider, drmSessionProvider, this.trackTypeLoaderProvider, bufferLevelProvider,
                        downloadQualityTrackerProvider, trackSelectorProvider, trackControllerProvider, videoQualityChangeNotifierProvider, cueStoreProvider, subtitleStoreProvider, subtitleCollectorProvider, trackStateProvider, audioTrackEventDispatcherProvider, audioQualityEventDispatcherProvider, audioTrackSelectionObserverProvider, scopedAudioQualityProvider, this.errorSinkProvider, periodProcessor, liveConfigInstance));
                // Without this return the switch would fall through into case 1, whose cast to PlayerComponent5
                // does not match this variant's graph.
                return;
            }
            // Variant 1 is wired inline with a PlayerComponent5 config graph and a DefaultPlayerComponent2 input graph. It reads
            // p0, q0, r0 and G on the config graph, and E, O, L and P on the input graph.
            case 1: {
                ConfigProvider sourceInstance = this.sourceUrl = ConfigProvider.of(sourceConfig);
                ProviderRef sourceState = Providers.cached(new SourceStateFactory(sourceInstance));
                // Config slot names differ in this case. appContext stands where the others read
                // d_2, and mediaSourceProvider stands where they read f.
                PlayerComponent5 configComponent = (PlayerComponent5) configGraph;
                ProviderRef networkSource = configComponent.appContext;
                this.urlProvider = Providers.cached(new SourceStoreFactory(networkSource, sourceState));
                ConfigProvider eventsInstance = ConfigProvider.of(events);
                // The input graph must be a DefaultPlayerComponent2, as passed by the variant 1
                // constructors.
                DefaultPlayerComponent2 inputComponent = (DefaultPlayerComponent2) inputGraph;
                // Here the event emitter's second input is the input graph's sessionProvider, held
                // as an eo.f_2 rather than a ProviderRef.
                eo.f_2 eventSource = inputComponent.sessionProvider;
                ProviderRef configRef = this.configProvider = Providers.cached(new SourceEventEmitterFactory(eventsInstance, eventSource));
                // clockProvider takes the position that j or l holds elsewhere, and is passed
                // again to each later context argument in this case.
                eo.f_2 loaderDependency = inputComponent.clockProvider;
                ProviderRef urlRef = this.urlProvider;
                this.sourceLoader = Providers.cached(new SourceLatencyTrackerFactory(loaderDependency, urlRef, configRef));
                ConfigProvider requestSource = this.sourceUrl;
                ProviderRef requestConfig = this.configProvider;
                ProviderRef requestUrl = this.urlProvider;
                ProviderRef requestDependency = configComponent.mediaSourceProvider;
                sourceRequestProvider = Providers.cached(new SessionFactory(requestSource, requestConfig, requestUrl, requestDependency));
                // drmProvider is the argument for ConfigDependentFactory here, and again for the
                // track type loader and media factories.
                eo.f_2 optionsDependency = inputComponent.drmProvider;
                sourceOptionsProvider = Providers.cached(new ConfigDependentFactory(optionsDependency));
                // contextHolder, an eo.d, fills the c_3 position for the error sink and the data
                // source holder.
                eo.d errorContext = inputComponent.contextHolder;
                ProviderRef errorConfig = this.configProvider;
                ProviderRef errorSink = this.errorSinkProvider = Providers.cached(new DefaultSourceErrorSinkFactory(errorContext, errorConfig));
                ConfigProvider trackSource = this.sourceUrl;
                ProviderRef trackDependency = configComponent.mediaSourceProvider;
                ProviderRef trackOptions = sourceOptionsProvider;
                trackProvider = Providers.cached(new TrackGroupQualityMapperFactory(trackSource, trackDependency, trackOptions, errorSink));
                ProviderRef sharedHelper = Providers.cached(PlayerDefaults.sharedHelper);
                // configHolder fills the b position for the translator, thumbnail controller,
                // playback manager and DRM session.
                eo.d translatorContext = inputComponent.configHolder;
                ConfigProvider translatorSource = this.sourceUrl;
                ProviderRef translatorDependency = configComponent.mediaSourceProvider;
                this.subtitleTranslatorProvider = Providers.cached(new ManifestSubtitleTranslatorFactory(translatorContext, translatorSource, translatorDependency, sharedHelper));
                ConfigProvider filterSource = this.sourceUrl;
                ProviderRef filterDependency = configComponent.mediaSourceProvider;
                ProviderRef filterOptions = sourceOptionsProvider;
                ProviderRef filterErrorSink = this.errorSinkProvider;
                audioQualityFilterProvider = Providers.cached(new SourceAudioQualityFilterFactory(filterSource, filterDependency, filterOptions, filterErrorSink));
                ProviderRef trackState = trackStateProvider = Providers.cached(TrackStateDefaults.defaultState);
                ProviderRef audioTrackMapper = Providers.cached(DefaultAudioTrackMapperFactory.create(this.sourceUrl, configComponent.mediaSourceProvider, audioQualityFilterProvider, this.errorSinkProvider, trackState));
                tracksChangedHandlerProvider = Providers.cached(TracksChangedHandlerFactory.create(this.sourceUrl, this.urlProvider, trackProvider, this.subtitleTranslatorProvider, audioTrackMapper, this.configProvider));
                eo.f_2 typeLoaderDependency = inputComponent.drmProvider;
                ProviderRef trackTypeLoader = this.trackTypeLoaderProvider = Providers.cached(new TrackTypeLoaderFactory_Factory(typeLoaderDependency));
                ConfigProvider positionSource = this.sourceUrl;
                ProviderRef positionUrl = this.urlProvider;
                ProviderRef positionTranslator = Providers.cached(new SourceBufferPositionTranslatorFactory(positionSource, positionUrl, trackTypeLoader));
                // exoPlayerProvider fills the u or s position, and getRendererProvider closes the
                // list.
                this.bufferCollectorProvider = Providers.cached(SourceBufferCollectorFactory.create(this.sourceUrl, this.urlProvider, inputComponent.clockProvider, positionTranslator, inputComponent.exoPlayerProvider, this.configProvider,
                        inputComponent.getRendererProvider));
                ConfigProvider selectionSource = this.sourceUrl;
                ProviderRef selectionUrl = this.urlProvider;
                ProviderRef selectionState = trackStateProvider;
                ProviderRef selectionListener = Providers.cached(new AudioTrackSelectionListenerFactory(selectionSource, selectionUrl, selectionState));
                this.playerSessionProvider = Providers.cached(PlayerSessionFactory.create(this.sourceUrl, inputComponent.clockProvider, this.urlProvider, inputComponent.exoPlayerProvider, sourceRequestProvider, tracksChangedHandlerProvider, this.bufferCollectorProvider, selectionListener,
                        inputComponent.playerTrackSelectorProvider, this.configProvider));
                this.handlerProvider = Providers.cached(new ThumbnailTrackStoreFactory());
                // Assets come from getAssetsProvider in this variant.
                eo.f_2 assetDependency = inputComponent.getAssetsProvider;
                eo.f_2 assetContext = inputComponent.clockProvider;
                this.assetLoaderProvider = Providers.cached(new AssetLoaderFactory(assetDependency, assetContext));
                ProviderRef parserDefaults = Providers.cached(new WebvttParserFactory());
                ProviderRef thumbnailParser = Providers.cached(new WebVttThumbnailParserFactory(parserDefaults));
                ProviderRef thumbnailAssets = this.assetLoaderProvider;
                ProviderRef thumbnailErrorSink = this.errorSinkProvider;
                this.thumbnailLoaderProvider = Providers.cached(new ThumbnailLoaderFactory(thumbnailAssets, thumbnailParser, thumbnailErrorSink));
                eo.f_2 dependenciesContext = inputComponent.clockProvider;
                ProviderRef dependenciesAssets = this.assetLoaderProvider;
                ProviderRef dependenciesErrorSink = this.errorSinkProvider;
                // providerHostProvider plays the role of a0, P, V or k0. It is read for the
                // thumbnail dependencies, the controller and the date range parser.
                ProviderRef dependenciesSource = configComponent.providerHostProvider;
                this.thumbnailDependenciesProvider = Providers.cached(new ThumbnailDependenciesFactory(dependenciesContext, dependenciesAssets, dependenciesErrorSink, dependenciesSource));
                ProviderRef selectionStateDefaults = this.selectionStateProvider = Providers.cached(new BaseUrlExclusionListFactory());
                ProviderRef urlSelector = Providers.cached(new BaseUrlSelectorFactory(selectionStateDefaults));
                thumbnailControllerProvider = Providers.cached(ThumbnailControllerFactory.create(this.sourceUrl, inputComponent.clockProvider, this.urlProvider, this.configProvider, configComponent.mediaSourceProvider, inputComponent.configHolder, inputComponent.exoPlayerProvider,
                        inputComponent.getEngineProvider, this.errorSinkProvider, this.handlerProvider, this.thumbnailLoaderProvider, this.thumbnailDependenciesProvider, configComponent.connectivityProvider, configComponent.providerHostProvider, urlSelector));
                this.hlsStateProvider = Providers.cached(new ScteMetadataFactory());
                this.dateRangeStateProvider = Providers.cached(new DateRangeMetadataFactory());
                ProviderRef dashState = dashStateProvider = Providers.cached(new MetadataSourceFactory());
                ProviderRef hlsState = this.hlsStateProvider;
                ProviderRef dateRangeState = this.dateRangeStateProvider;
                metadataScheduleProvider = Providers.cached(new MetadataScheduleFactory(hlsState, dateRangeState, dashState));
                eo.d holderContext = inputComponent.contextHolder;
                eo.f_2 holderOptions = inputComponent.drmProvider;
                // mediaTimeProvider is the third input to the data source holder here.
                eo.f_2 holderDependency = inputComponent.mediaTimeProvider;
                dataSourceFactoryHolderProvider = Providers.cached(new com.bitmovin.player.core.source2.e_2(holderContext, holderOptions, holderDependency));
                ConfigProvider liveConfigRef = liveConfigInstance = ConfigProvider.of(liveConfig);
                // clockTimeSourceProvider fills the third argument of source2.h_2.a.
                mediaSourceFactoriesProvider = Providers.cached(com.bitmovin.player.core.source2.h_2.a(inputComponent.drmProvider, liveConfigRef, inputComponent.clockTimeSourceProvider, this.trackTypeLoaderProvider, this.selectionStateProvider, this.configProvider));
                ProviderRef dependencyErrorSink = this.errorSinkProvider;
                eo.f_2 dependencyScope = inputComponent.exoPlayerProvider;
                dependencyProvider = Providers.cached(new DependencyFactory(dependencyErrorSink, dependencyScope));
                ConfigProvider downloadSource = this.sourceUrl;
                ProviderRef downloadUrl = this.urlProvider;
                ProviderRef downloadConfig = this.configProvider;
                ProviderRef downloadTracker = downloadQualityTrackerProvider = Providers.cached(new DownloadQualityTrackerFactory(downloadSource, downloadUrl, downloadConfig));
                // handlerFactory1 takes the position of the input graph's d_2 in the other
                // wirings.
                playbackSourceManagerProvider = Providers.cached(com.bitmovin.player.core.source2.i_2.a(this.sourceUrl, inputComponent.configHolder, inputComponent.handlerFactory1, configComponent.mediaSourceProvider, this.playerSessionProvider, dataSourceFactoryHolderProvider, mediaSourceFactoriesProvider, dependencyProvider, downloadTracker,
                        this.urlProvider));
                eo.f_2 videoContext = inputComponent.clockProvider;
                ProviderRef videoUrl = this.urlProvider;
                ProviderRef videoConfig = this.configProvider;
                videoQualityTrackerProvider = Providers.cached(new VideoQualityTrackerFactory(videoContext, videoUrl, videoConfig));
                dashSourceManagerProvider = Providers.cached(DashSourceManagerFactory.create(inputComponent.clockProvider, this.sourceUrl, this.urlProvider, this.configProvider, inputComponent.exoPlayerProvider, dashStateProvider));
                hlsSourceManagerProvider = Providers.cached(HlsSourceManagerFactory.create(this.sourceUrl, inputComponent.clockProvider, this.urlProvider, this.configProvider, inputComponent.exoPlayerProvider, this.hlsStateProvider));
                ProviderRef parserSource = configComponent.providerHostProvider;
                dateRangeParserProvider = Providers.cached(new HlsDateRangeParserFactory(parserSource));
                ProviderRef sharedSourceState = Providers.cached(SourceHolder.sharedState);
                ProviderRef dateRangeParser = dateRangeParserProvider;
                ProviderRef dateRangeMetadataParser = Providers.cached(new DateRangeMetadataParserFactory(dateRangeParser, sharedSourceState));
                dateRangeMetadataControllerProvider = Providers.cached(DateRangeMetadataControllerFactory.create(this.sourceUrl, inputComponent.clockProvider, this.urlProvider, this.configProvider, inputComponent.exoPlayerProvider, this.dateRangeStateProvider, dateRangeMetadataParser, this.errorSinkProvider));
                ConfigProvider serviceSource = this.sourceUrl;
                ProviderRef serviceUrl = this.urlProvider;
                ProviderRef serviceConfig = this.configProvider;
                eo.f_2 serviceScope = inputComponent.exoPlayerProvider;
                playerServiceProvider = Providers.cached(new PlayerServiceFactory(serviceSource, serviceUrl, serviceConfig, serviceScope));
                sourceObserverProvider = Providers.cached(SourceObserverFactory.create(this.sourceUrl, inputComponent.clockProvider, this.urlProvider, this.configProvider, inputComponent.exoPlayerProvider));
                // networkRequestProvider is the fifth DRM argument in this variant.
                drmSessionProvider = Providers.cached(DrmSessionProvider_Factory.create(this.sourceUrl, inputComponent.configHolder, configComponent.appContext, configComponent.mediaSourceProvider, configComponent.networkRequestProvider, this.configProvider));
                ConfigProvider levelSource = this.sourceUrl;
                ProviderRef levelUrl = this.urlProvider;
                // sharedInstanceProvider feeds the buffer level factory, where the others read q
                // or o.
                eo.f_2 levelDependency = inputComponent.sharedInstanceProvider;
                ProviderRef levelFactory = Providers.cached(new BufferLevelProviderFactory(levelSource, levelUrl, levelDependency));
                ProviderRef bufferUrl = this.urlProvider;
                bufferLevelProvider = Providers.cached(new StoreBufferLevelProviderFactory(bufferUrl, levelFactory));
                ConfigProvider selectorSource = this.sourceUrl;
                ProviderRef selectorUrl = this.urlProvider;
                trackSelectorProvider = Providers.cached(new SourceTrackSelectorFactory(selectorSource, selectorUrl));
                ConfigProvider controllerSource = this.sourceUrl;
                ProviderRef controllerUrl = this.urlProvider;
                ProviderRef controllerTracks = tracksChangedHandlerProvider;
                eo.f_2 controllerScope = inputComponent.exoPlayerProvider;
                trackControllerProvider = Providers.cached(new SourceTrackControllerFactory(controllerSource, controllerUrl, controllerTracks, controllerScope));
                ProviderRef notifierUrl = this.urlProvider;
                ProviderRef notifierConfig = this.configProvider;
                eo.f_2 notifierDependency = inputComponent.playerTrackSelectorProvider;
                eo.f_2 notifierContext = inputComponent.clockProvider;
                videoQualityChangeNotifierProvider = Providers.cached(new VideoQualityChangeNotifierFactory(notifierUrl, notifierConfig, notifierDependency, notifierContext));
                eo.f_2 cueContext = inputComponent.clockProvider;
                ProviderRef cueUrl = this.urlProvider;
                ProviderRef cueConfig = this.configProvider;
                cueStoreProvider = Providers.cached(new CueStoreFactory(cueContext, cueUrl, cueConfig));
                ProviderRef subtitleUrl = this.urlProvider;
                ProviderRef subtitleConfig = this.configProvider;
                eo.f_2 subtitleDependency = inputComponent.playerTrackSelectorProvider;
                eo.f_2 subtitleContext = inputComponent.clockProvider;
                subtitleStoreProvider = Providers.cached(new SubtitleStoreFactory(subtitleUrl, subtitleConfig, subtitleDependency, subtitleContext));
                ConfigProvider collectorSource = this.sourceUrl;
                ProviderRef collectorUrl = this.urlProvider;
                eo.f_2 collectorContext = inputComponent.clockProvider;
                subtitleCollectorProvider = Providers.cached(new SourceSubtitleCollectorFactory(collectorSource, collectorUrl, collectorContext));
                eo.f_2 trackEventContext = inputComponent.clockProvider;
                ProviderRef trackEventUrl = this.urlProvider;
                ProviderRef trackEventConfig = this.configProvider;
                audioTrackEventDispatcherProvider = Providers.cached(new AudioTrackEventDispatcherFactory(trackEventContext, trackEventUrl, trackEventConfig));
                eo.f_2 qualityEventContext = inputComponent.clockProvider;
                ProviderRef qualityEventUrl = this.urlProvider;
                ProviderRef qualityEventConfig = this.configProvider;
                audioQualityEventDispatcherProvider = Providers.cached(new AudioQualityEventDispatcherFactory(qualityEventContext, qualityEventUrl, qualityEventConfig));
                ProviderRef observerUrl = this.urlProvider;
                eo.f_2 observerDependency = inputComponent.playerTrackSelectorProvider;
                eo.f_2 observerContext = inputComponent.clockProvider;
                audioTrackSelectionObserverProvider = Providers.cached(new AudioTrackSelectionObserverFactory(observerUrl, observerDependency, observerContext));
                ConfigProvider scopedSource = this.sourceUrl;
                ProviderRef scopedUrl = this.urlProvider;
                eo.f_2 scopedContext = inputComponent.clockProvider;
                scopedAudioQualityProvider = Providers.cached(new ScopedAudioQualityFactory(scopedSource, scopedUrl, scopedContext));
                ProviderRef periodProcessor = Providers.cached(com.bitmovin.player.core.a1.c.a(this.sourceUrl, inputComponent.clockProvider, configComponent.mediaSourceProvider, this.urlProvider, this.configProvider, inputComponent.exoPlayerProvider));
                // castScheduleProvider is the third LiveSourceFactory argument, and
                // exoPlayerProvider comes first.
                sourceBundleProvider = Providers.cached(LiveSourceFactory.create(inputComponent.exoPlayerProvider, this.urlProvider, configComponent.castScheduleProvider, this.sourceLoader, this.playerSessionProvider, thumbnailControllerProvider, metadataScheduleProvider, playbackSourceManagerProvider, videoQualityTrackerProvider, dashSourceManagerProvider, hlsSourceManagerProvider, dateRangeMetadataControllerProvider, playerServiceProvider, sourceObserverProvider, drmSessionProvider, this.trackTypeLoaderProvider, bufferLevelProvider,
                        downloadQualityTrackerProvider, trackSelectorProvider, trackControllerProvider, videoQualityChangeNotifierProvider, cueStoreProvider, subtitleStoreProvider, subtitleCollectorProvider, trackStateProvider, audioTrackEventDispatcherProvider, audioQualityEventDispatcherProvider, audioTrackSelectionObserverProvider, scopedAudioQualityProvider, this.errorSinkProvider, periodProcessor, liveConfigInstance));
                // This return keeps case 1 from falling through into case 2, which would rebuild
                // every field through initializeVariant2 and fail on its e0_2 cast.
                return;
            }
            // Variants 2 and 3 delegate to helpers that repeat the inline wiring with their own
            // casts.
            case 2:
                initializeVariant2(sourceConfig, events, liveConfig);
                return;
            case 3:
                initializeVariant3(sourceConfig, events, liveConfig);
                return;
            // default covers 4 and any other value. variant is public and writable, so a value set
            // outside 0 to 4 before a later initialize call also lands here.
            default:
                initializeVariant4(sourceConfig, events, liveConfig);
                return;
        }
    }

    // The trailing int only distinguishes this overload.
    public PlayerComponent(DefaultPlayerComponent2 input, PlayerComponent5 config, String sourceConfig, SourceAwareEventEmitter events,
            SourceLiveConfig liveConfig, int marker) {
        // Forwards to the five-argument variant 1 constructor.
        this(input, config, sourceConfig, events, liveConfig);
    }

    // The trailing int only distinguishes this overload.
    public PlayerComponent(f0_2 input, e0_2 config, String sourceConfig, SourceAwareEventEmitter events,
            SourceLiveConfig liveConfig, int marker) {
        // Forwards to the five-argument variant 2 constructor.
        this(input, config, sourceConfig, events, liveConfig);
    }

    // The trailing int only distinguishes this overload.
    public PlayerComponent(l0_2 input, com.bitmovin.player.core.x.k0_2 config, String sourceConfig, SourceAwareEventEmitter events,
            SourceLiveConfig liveConfig, int marker) {
        // Forwards to the five-argument variant 3 constructor.
        this(input, config, sourceConfig, events, liveConfig);
    }

    // The trailing int only distinguishes this overload.
    public PlayerComponent(r0_2 input, q0_2 config, String sourceConfig, SourceAwareEventEmitter events,
            SourceLiveConfig liveConfig, int marker) {
        // Forwards to the five-argument variant 4 constructor.
        this(input, config, sourceConfig, events, liveConfig);
    }

    public PlayerComponent(t_2 input, s_2 config, String sourceConfig, SourceAwareEventEmitter events, SourceLiveConfig liveConfig) {
        // variant must be set before initialize, which switches on it. The two final graph fields
        // must also be assigned before initialize casts them.
        this.variant = 0;
        this.componentInput = input;
        this.componentConfig = config;
        this.initialize(sourceConfig, events, liveConfig);
    }

    /**
     * Same order as the variant 0 constructor; variant 1 pairs a DefaultPlayerComponent2 input with a PlayerComponent5 config.
     */
    public PlayerComponent(DefaultPlayerComponent2 input, PlayerComponent5 config, String sourceConfig, SourceAwareEventEmitter events, SourceLiveConfig liveConfig) {
        // Setting 1 sends initialize to inline case 1, whose casts match this constructor's
        // parameter types.
        this.variant = 1;
        this.componentInput = input;
        this.componentConfig = config;
        this.initialize(sourceConfig, events, liveConfig);
    }

    public PlayerComponent(f0_2 input, e0_2 config, String sourceConfig, SourceAwareEventEmitter events, SourceLiveConfig liveConfig) {
        // Setting 2 makes initialize call initializeVariant2, which casts to e0_2 and f0_2.
        this.variant = 2;
        this.componentInput = input;
        this.componentConfig = config;
        this.initialize(sourceConfig, events, liveConfig);
    }

    public PlayerComponent(l0_2 input, com.bitmovin.player.core.x.k0_2 config, String sourceConfig, SourceAwareEventEmitter events,
            SourceLiveConfig liveConfig) {
        // Setting 3 makes initialize call initializeVariant3, which casts to k0_2 and l0_2.
        this.variant = 3;
        this.componentInput = input;
        this.componentConfig = config;
        this.initialize(sourceConfig, events, liveConfig);
    }

    public PlayerComponent(r0_2 input, q0_2 config, String sourceConfig, SourceAwareEventEmitter events, SourceLiveConfig liveConfig) {
        // Value 4 reaches initialize's default branch, which calls initializeVariant4 and casts to
        // q0_2 and r0_2.
        this.variant = 4;
        this.componentInput = input;
        this.componentConfig = config;
        this.initialize(sourceConfig, events, liveConfig);
    }
}
