/*
 * Builds the media source for one source ID, looking the source up again through the source
 * provider on every createMediaSource call. The source type picks the factory, and offline configs
 * restricted to offline may narrow the tracks using a saved track-state file. The built media
 * source gets DRM and event listeners, a wrapper and any side-loaded subtitle sources, and a
 * target live offset, when present, is dispatched to the store.
 */
package com.bitmovin.player.core.source2

import android.os.Handler
import com.bitmovin.media3.common.StreamKey
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.media3.exoplayer.source.MergingMediaSource
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.core.download3.TrackStateStore
import com.bitmovin.player.core.drm.DrmErrorListener
import com.bitmovin.player.core.filter.DownloadQualityTracker
import com.bitmovin.player.core.offline2.SourceTypeHandlers
import com.bitmovin.player.core.playback.SourceProvider
import com.bitmovin.player.core.source.DrmSessionProvider2
import com.bitmovin.player.core.source.MediaSourceWrapper
import com.bitmovin.player.core.source.PeriodRegistry
import com.bitmovin.player.core.source.SourceEventListener
import com.bitmovin.player.core.store.SourceAction
import com.bitmovin.player.core.store.SourceStore2
import com.bitmovin.player.core.exoplayer.SubtitleMediaSource
import com.bitmovin.player.core.sources.MediaItemBuildersKt
import com.bitmovin.player.core.sources.TimeUnits

/**
 * Sentinel for an unset time; a target live offset equal to it is ignored.
 */
private const val TIME_UNSET = -9223372036854775807L

internal class SourceMediaSourceFactory(
    private val sourceId: String,
    private val playerConfig: PlayerConfig,
    private val mainHandler: Handler,
    private val sourceProvider: SourceProvider,
    private val mediaSourceListener: SourceEventListener,
    private val dataSourceFactoryProvider: b_2,
    private val mediaSourceFactoryProvider: ComponentProvider,
    private val subtitleMediaSourceFactory: SourceListCreator,
    private val downloadQualityTranslator: DownloadQualityTracker,
    private val store: SourceStore2,
) : MediaSourceFactory {
    override fun createMediaSource(drmSessionProvider: DrmSessionProvider2?): MediaSource {
        val source = sourceProvider.getSourceById(sourceId)
        val dataSourceFactory = dataSourceFactoryProvider.l(source)
        // The factory is chosen by the source type (by name: SourceType declares Hls, Dash, Progressive, Smooth).
        val sourceFactory: MediaSource.Factory = when (source.config.type) {
            SourceType.Dash -> mediaSourceFactoryProvider.createBufferComponent(dataSourceFactory)
            SourceType.Smooth -> mediaSourceFactoryProvider.createTrackComponent(dataSourceFactory)
            SourceType.Hls -> mediaSourceFactoryProvider.createDownloadComponent(dataSourceFactory)
            SourceType.Progressive -> mediaSourceFactoryProvider.createCacheComponent(dataSourceFactory)
            else -> throw NoWhenBranchMatchedException()
        }

        // Passed to the factory only when a DRM session provider is given.
        drmSessionProvider?.let {
            sourceFactory.e(drmSessionProvider)
        }

        // Null unless the config is an OfflineSourceConfig with restrictToOffline set; then the
        // stored track states are read with all source-type handlers and only tracks that are
        // StreamKey instances are kept, so an empty list is possible.
        val trackSelection = (source.config as? OfflineSourceConfig)
            ?.takeIf { it.restrictToOffline }
            ?.let { sourceConfig ->
                TrackStateStore(sourceConfig.trackStateFile)
                    .read(*SourceTypeHandlers.sourceTypeHandlers)
                    .map { it.track }
                    .filterIsInstance<StreamKey>()
            }

        val mediaItemBuilder = MediaItemBuildersKt.buildMediaItem(
            source.config,
            trackSelection,
            playerConfig,
        )
        mediaItemBuilder.g = source.id

        val mediaSource = sourceFactory.d(mediaItemBuilder.a())

        // Only a set target offset leads to a dispatch; when it equals TIME_UNSET the store is not
        // updated.
        val liveOffsetMs = mediaSource.mediaItem.liveConfiguration.targetOffsetMs.takeIf { it != TIME_UNSET }
        if (liveOffsetMs != null) {
            store.dispatch(
                SourceAction.SetLiveEdgeOffsetToRealTime(
                    sourceId,
                    TimeUnits.microsToSeconds(liveOffsetMs),
                ),
            )
        }

        // Both listeners are registered with the main handler, so their callbacks run on that
        // handler's thread.
        mediaSource.addDrmEventListener(
            mainHandler,
            DrmErrorListener(source.timeService),
        )

        mediaSource.addEventListener(
            mainHandler,
            downloadQualityTranslator,
        )

        // The period registry and the wrapper share the same media source and event listener.
        val wrappedSource = MediaSourceWrapper(
            mediaSource,
            PeriodRegistry(mediaSource, mediaSourceListener),
            mediaSourceListener,
        )

        // Only SubtitleMediaSource entries are kept; any other source the list creator returns is
        // dropped here.
        val subtitles = subtitleMediaSourceFactory.createSourceList(
            source.config.subtitleTracks,
            dataSourceFactory.dataDataSourceFactory,
        ).filterIsInstance<SubtitleMediaSource>()

        val formats = subtitles.map { it.g0 }

        // The listener is told of the subtitle formats even when the list is empty.
        mediaSourceListener.onTrackGroupsChanged(formats)

        // Merging happens only with at least one subtitle source, and the wrapped main source
        // comes first.
        return if (subtitles.isNotEmpty()) {
            MergingMediaSource(
                wrappedSource,
                *subtitles.toTypedArray(),
            )
        } else {
            wrappedSource
        }
    }
}
