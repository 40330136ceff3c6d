/*
 * Assembles a SourceBundle from 32 stored providers. The constructor and create only keep the
 * providers. Each get() resolves all of them and passes the cast results by position into a new
 * SourceBundle. The fields are raw Provider, so the cast at each argument position, not the field
 * name, decides what a provider must return. A provider that returns the wrong type fails with
 * ClassCastException only when get() runs, not at construction.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.audio.SourceEventTracker;
import com.bitmovin.player.core.ads.breaks.AudioTrackEventDispatcher;
import com.bitmovin.player.core.ads.breaks.AudioTrackIdStorage;
import com.bitmovin.player.core.ads.breaks.AudioTrackSelectionObserver;
import com.bitmovin.player.core.ads.breaks.AudioTrackTracker;
import com.bitmovin.player.core.buffer.BufferLevelProvider;
import com.bitmovin.player.core.cast.CastSourcesManager;
import com.bitmovin.player.core.dateRange.DrmManager;
import com.bitmovin.player.core.drm3.DisposableSource;
import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.filter.DownloadQualityTracker;
import com.bitmovin.player.core.a1.d0_2;
import com.bitmovin.player.core.filter.QualityEventHandler;
import com.bitmovin.player.core.livesync.DvrWindowListener;
import com.bitmovin.player.core.livesync.SourceLatencyTracker;
import com.bitmovin.player.core.source2.MediaSourceFactory;
import com.bitmovin.player.core.quality.VideoQualityChangeNotifier;
import com.bitmovin.player.core.quality.VideoQualityTracker;
import com.bitmovin.player.core.source.DrmSessionProvider2;
import com.bitmovin.player.core.source.SourceEventListener;
import com.bitmovin.player.core.source.TrackTypeLoaderFactory;
import com.bitmovin.player.core.sources.CueSink;
import com.bitmovin.player.core.store.SourceStore2;
import com.bitmovin.player.core.subtitles.SourceSubtitleCollector;
import com.bitmovin.player.core.subtitles.SubtitleSelectionTracker;
import com.bitmovin.player.core.subtitles.SubtitleTrackListTracker;
import com.bitmovin.player.core.thumbnail.ThumbnailProvider;
import com.bitmovin.player.core.audio.tracks.AudioTrackHolder;
import com.bitmovin.player.core.audio.tracks.DashSourceManager;

import javax.inject.Provider;

public final class LiveSourceFactory implements eo.c {
    /**
     * First SourceBundle argument; get() casts its value to PlayerEngine.
     */
    public final Provider exoPlayerProvider;
    /**
     * Second argument; cast to the fully qualified com.bitmovin.player.core.store.SourceStore, not
     * to the imported SourceStore2.
     */
    public final Provider storeProvider;
    /**
     * Third argument; its value is cast to CastSourcesManager.
     */
    public final Provider configProvider;
    /**
     * Fourth argument; its value is cast to SourceLatencyTracker.
     */
    public final Provider clockProvider;
    /**
     * Fifth argument; its value is cast to SourceEventListener.
     */
    public final Provider manifestSourceProvider;
    /**
     * Sixth argument; its value is cast to ThumbnailProvider.
     */
    public final Provider eventBusProvider;
    /**
     * Seventh argument; its value is cast to CueSink.
     */
    public final Provider mediaSourceProvider;
    /**
     * Eighth argument; its value is cast to MediaSourceFactory.
     */
    public final Provider subtitleHolderProvider;
    /**
     * Ninth argument; its value is cast to VideoQualityTracker.
     */
    public final Provider videoTrackSelectorProvider;
    /**
     * Tenth argument; its value is cast to DashSourceManager.
     */
    public final Provider audioTrackSelectorProvider;
    /**
     * Eleventh argument; its value is cast to AudioTrackHolder.
     */
    public final Provider audioTrackHolderProvider;
    /**
     * Twelfth argument; its value is cast to DrmManager.
     */
    public final Provider drmManagerProvider;
    /**
     * Thirteenth argument; its value is cast to DvrWindowListener.
     */
    public final Provider seekHandlerProvider;
    /**
     * Fourteenth argument; its value is cast to DisposableSource.
     */
    public final Provider errorTranslatorProvider;
    /**
     * Fifteenth argument; its value is cast to DrmSessionProvider2.
     */
    public final Provider liveStreamProvider;
    /**
     * Sixteenth argument; its value is cast to TrackTypeLoaderFactory.
     */
    public final Provider manifestParserProvider;
    /**
     * Seventeenth argument; its value is cast to BufferLevelProvider.
     */
    public final Provider playerCoreProvider;
    /**
     * Eighteenth argument; its value is cast to DownloadQualityTracker.
     */
    public final Provider connectionMonitorProvider;
    /**
     * Nineteenth argument; its value is cast to QualityEventHandler.
     */
    public final Provider networkStateProvider;
    /**
     * Twentieth argument; its value is cast to d0_2.
     */
    public final Provider preloadManagerProvider;
    /**
     * Twenty-first argument; its value is cast to VideoQualityChangeNotifier.
     */
    public final Provider qualityChangeProvider;
    /**
     * Twenty-second argument; its value is cast to SubtitleTrackListTracker.
     */
    public final Provider subtitleEventSourceProvider;
    /**
     * Twenty-third argument; its value is cast to SubtitleSelectionTracker.
     */
    public final Provider subtitleRendererProvider;
    /**
     * Twenty-fourth argument; its value is cast to SourceSubtitleCollector.
     */
    public final Provider subtitleReaderProvider;
    /**
     * Twenty-fifth argument; its value is cast to AudioTrackIdStorage.
     */
    public final Provider adBreakProvider;
    /**
     * Twenty-sixth argument; its value is cast to AudioTrackEventDispatcher.
     */
    public final Provider adSchedulerProvider;
    /**
     * Twenty-seventh argument; its value is cast to AudioTrackTracker.
     */
    public final Provider adPodProvider;
    /**
     * Twenty-eighth argument; its value is cast to AudioTrackSelectionObserver.
     */
    public final Provider adTrackingProvider;
    /**
     * Twenty-ninth argument; its value is cast to SourceEventTracker.
     */
    public final Provider audioSessionProvider;
    /**
     * Thirtieth argument; its value is cast to SourceErrorSink.
     */
    public final Provider vrControllerProvider;
    /**
     * Thirty-first argument; its value is cast to com.bitmovin.player.core.a1.a_2.
     */
    public final Provider networkMonitorProvider;
    /**
     * Last argument; its value is cast to SourceLiveConfig and ends the SourceBundle argument
     * list.
     */
    public final Provider sourceLiveConfigProvider;

    /**
     * Only stores the providers and resolves none of them, so construction never depends on what a
     * provider returns. All 32 parameters share the type eo.f_2, so the compiler cannot catch two
     * swapped arguments; the order must match the field comments above.
     */
    public LiveSourceFactory(eo.f_2 exoPlayerProvider,
                             eo.f_2 storeProvider,
                             eo.f_2 configProvider,
                             eo.f_2 clockProvider,
                             eo.f_2 manifestSourceProvider,
                             eo.f_2 eventBusProvider,
                             eo.f_2 mediaSourceProvider,
                             eo.f_2 subtitleHolderProvider,
                             eo.f_2 videoTrackSelectorProvider,
                             eo.f_2 audioTrackSelectorProvider,
                             eo.f_2 audioTrackHolderProvider,
                             eo.f_2 drmManagerProvider,
                             eo.f_2 seekHandlerProvider,
                             eo.f_2 errorTranslatorProvider,
                             eo.f_2 liveStreamProvider,
                             eo.f_2 manifestParserProvider,
                             eo.f_2 playerCoreProvider,
                             eo.f_2 connectionMonitorProvider,
                             eo.f_2 networkStateProvider,
                             eo.f_2 preloadManagerProvider,
                             eo.f_2 qualityChangeProvider,
                             eo.f_2 subtitleEventSourceProvider,
                             eo.f_2 subtitleRendererProvider,
                             eo.f_2 subtitleReaderProvider,
                             eo.f_2 adBreakProvider,
                             eo.f_2 adSchedulerProvider,
                             eo.f_2 adPodProvider,
                             eo.f_2 adTrackingProvider,
                             eo.f_2 audioSessionProvider,
                             eo.f_2 vrControllerProvider,
                             eo.f_2 networkMonitorProvider,
                             eo.f_2 sourceLiveConfigProvider) {
        // Each parameter goes into the field of the same name, and that field feeds the
        // SourceBundle slot noted on its declaration.
        this.exoPlayerProvider = exoPlayerProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.manifestSourceProvider = manifestSourceProvider;
        this.eventBusProvider = eventBusProvider;
        this.mediaSourceProvider = mediaSourceProvider;
        this.subtitleHolderProvider = subtitleHolderProvider;
        this.videoTrackSelectorProvider = videoTrackSelectorProvider;
        this.audioTrackSelectorProvider = audioTrackSelectorProvider;
        this.audioTrackHolderProvider = audioTrackHolderProvider;
        this.drmManagerProvider = drmManagerProvider;
        this.seekHandlerProvider = seekHandlerProvider;
        this.errorTranslatorProvider = errorTranslatorProvider;
        this.liveStreamProvider = liveStreamProvider;
        this.manifestParserProvider = manifestParserProvider;
        this.playerCoreProvider = playerCoreProvider;
        this.connectionMonitorProvider = connectionMonitorProvider;
        this.networkStateProvider = networkStateProvider;
        this.preloadManagerProvider = preloadManagerProvider;
        this.qualityChangeProvider = qualityChangeProvider;
        this.subtitleEventSourceProvider = subtitleEventSourceProvider;
        this.subtitleRendererProvider = subtitleRendererProvider;
        this.subtitleReaderProvider = subtitleReaderProvider;
        this.adBreakProvider = adBreakProvider;
        this.adSchedulerProvider = adSchedulerProvider;
        this.adPodProvider = adPodProvider;
        this.adTrackingProvider = adTrackingProvider;
        this.audioSessionProvider = audioSessionProvider;
        this.vrControllerProvider = vrControllerProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.sourceLiveConfigProvider = sourceLiveConfigProvider;
    }

    /**
     * Static entry point that forwards its 32 parameters unchanged to the constructor, with no
     * checks or caching of its own.
     */
    public static LiveSourceFactory create(eo.f_2 exoPlayerProvider,
                                           eo.f_2 storeProvider,
                                           eo.f_2 configProvider,
                                           eo.f_2 clockProvider,
                                           eo.f_2 manifestSourceProvider,
                                           eo.f_2 eventBusProvider,
                                           eo.f_2 mediaSourceProvider,
                                           eo.f_2 subtitleHolderProvider,
                                           eo.f_2 videoTrackSelectorProvider,
                                           eo.f_2 audioTrackSelectorProvider,
                                           eo.f_2 audioTrackHolderProvider,
                                           eo.f_2 drmManagerProvider,
                                           eo.f_2 seekHandlerProvider,
                                           eo.f_2 errorTranslatorProvider,
                                           eo.f_2 liveStreamProvider,
                                           eo.f_2 manifestParserProvider,
                                           eo.f_2 playerCoreProvider,
                                           eo.f_2 connectionMonitorProvider,
                                           eo.f_2 networkStateProvider,
                                           eo.f_2 preloadManagerProvider,
                                           eo.f_2 qualityChangeProvider,
                                           eo.f_2 subtitleEventSourceProvider,
                                           eo.f_2 subtitleRendererProvider,
                                           eo.f_2 subtitleReaderProvider,
                                           eo.f_2 adBreakProvider,
                                           eo.f_2 adSchedulerProvider,
                                           eo.f_2 adPodProvider,
                                           eo.f_2 adTrackingProvider,
                                           eo.f_2 audioSessionProvider,
                                           eo.f_2 vrControllerProvider,
                                           eo.f_2 networkMonitorProvider,
                                           eo.f_2 sourceLiveConfigProvider) {
        // This argument order must mirror the constructor's parameter order exactly, because a
        // swap between any two of these same-typed values still compiles.
        return new LiveSourceFactory(exoPlayerProvider, storeProvider, configProvider, clockProvider,
                manifestSourceProvider, eventBusProvider, mediaSourceProvider, subtitleHolderProvider,
                videoTrackSelectorProvider, audioTrackSelectorProvider, audioTrackHolderProvider,
                drmManagerProvider, seekHandlerProvider, errorTranslatorProvider, liveStreamProvider,
                manifestParserProvider, playerCoreProvider, connectionMonitorProvider, networkStateProvider,
                preloadManagerProvider, qualityChangeProvider, subtitleEventSourceProvider,
                subtitleRendererProvider, subtitleReaderProvider, adBreakProvider, adSchedulerProvider,
                adPodProvider, adTrackingProvider, audioSessionProvider, vrControllerProvider,
                networkMonitorProvider, sourceLiveConfigProvider);
    }

    @Override
    public final Object get() {
        // Every call resolves all 32 providers again and returns a fresh SourceBundle. Java
        // evaluates the arguments left to right, so exoPlayerProvider is resolved first and
        // sourceLiveConfigProvider last. A provider that throws, or a failed cast, leaves the
        // later providers unresolved and no bundle is built.
        return new SourceBundle(
                (PlayerEngine) this.exoPlayerProvider.get(),
                (com.bitmovin.player.core.store.SourceStore) this.storeProvider.get(),
                (CastSourcesManager) this.configProvider.get(),
                (SourceLatencyTracker) this.clockProvider.get(),
                (SourceEventListener) this.manifestSourceProvider.get(),
                (ThumbnailProvider) this.eventBusProvider.get(),
                (CueSink) this.mediaSourceProvider.get(),
                (MediaSourceFactory) this.subtitleHolderProvider.get(),
                (VideoQualityTracker) this.videoTrackSelectorProvider.get(),
                (DashSourceManager) this.audioTrackSelectorProvider.get(),
                (AudioTrackHolder) this.audioTrackHolderProvider.get(),
                (DrmManager) this.drmManagerProvider.get(),
                (DvrWindowListener) this.seekHandlerProvider.get(),
                (DisposableSource) this.errorTranslatorProvider.get(),
                (DrmSessionProvider2) this.liveStreamProvider.get(),
                (TrackTypeLoaderFactory) this.manifestParserProvider.get(),
                (BufferLevelProvider) this.playerCoreProvider.get(),
                (DownloadQualityTracker) this.connectionMonitorProvider.get(),
                (QualityEventHandler) this.networkStateProvider.get(),
                (d0_2) this.preloadManagerProvider.get(),
                (VideoQualityChangeNotifier) this.qualityChangeProvider.get(),
                (SubtitleTrackListTracker) this.subtitleEventSourceProvider.get(),
                (SubtitleSelectionTracker) this.subtitleRendererProvider.get(),
                (SourceSubtitleCollector) this.subtitleReaderProvider.get(),
                (AudioTrackIdStorage) this.adBreakProvider.get(),
                (AudioTrackEventDispatcher) this.adSchedulerProvider.get(),
                (AudioTrackTracker) this.adPodProvider.get(),
                (AudioTrackSelectionObserver) this.adTrackingProvider.get(),
                (SourceEventTracker) this.audioSessionProvider.get(),
                (SourceErrorSink) this.vrControllerProvider.get(),
                (com.bitmovin.player.core.a1.a_2) this.networkMonitorProvider.get(),
                (SourceLiveConfig) this.sourceLiveConfigProvider.get());
    }
}
