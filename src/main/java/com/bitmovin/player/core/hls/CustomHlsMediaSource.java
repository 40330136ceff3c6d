/*
 * Builds HLS media sources and periods that carry an extra chunklessPreparation flag through to
 * CustomHlsMediaPeriod. CustomHlsMediaSourceFactory.createMediaSource assembles the source from
 * the factory's settings: a playlist parser factory (filtered when the media item lists stream
 * keys), an optional CMCD configuration, a per-item DRM session manager, and a playlist tracker
 * created over the factory's data source factory. It passes its public preferPartialSegments field
 * as the source's chunklessPreparation flag. Later, createPeriod copies the source's stored
 * components into a new CustomHlsMediaPeriod on each call, so all periods of one source share its
 * tracker, factories and flag.
 */
package com.bitmovin.player.core.hls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory;
import com.bitmovin.media3.exoplayer.hls.HlsExtractorFactory;
import com.bitmovin.media3.exoplayer.hls.HlsMediaSource;
import com.bitmovin.media3.exoplayer.hls.playlist.FilteringHlsPlaylistParserFactory;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.util.List;

public final class CustomHlsMediaSource extends HlsMediaSource {

    /**
     * Fixed at construction; createPeriod copies it into every period it creates.
     */
    public final boolean chunklessPreparation;

    public CustomHlsMediaSource(
            @NonNull MediaItem mediaItem,
            @NonNull HlsDataSourceFactory dataSourceFactory,
            @NonNull HlsExtractorFactory extractorFactory,
            @NonNull CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory,
            @Nullable CmcdConfiguration cmcdConfiguration,
            @NonNull DrmSessionManager drmSessionManager,
            @NonNull LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            @NonNull HlsPlaylistTracker playlistTracker,
            long timestampAdjusterOffsetUs,
            boolean allowChunklessPreparation,
            int metadataType,
            boolean chunklessPreparation) {
        super(
                mediaItem,
                dataSourceFactory,
                extractorFactory,
                compositeSequenceableLoaderFactory,
                cmcdConfiguration,
                drmSessionManager,
                loadErrorHandlingPolicy,
                playlistTracker,
                timestampAdjusterOffsetUs,
                allowChunklessPreparation,
                metadataType
        );
        this.chunklessPreparation = chunklessPreparation;
    }

    /**
     * Only the two event dispatchers are made per period id; every other argument is a field
     * shared across all periods of this source.
     */
    @Override
    @NonNull
    public final MediaPeriod createPeriod(
            @NonNull MediaSource.MediaPeriodId mediaPeriodId,
            @NonNull Allocator allocator,
            long startPositionUs) {
        MediaSourceEventListener.EventDispatcher eventDispatcher =
                createEventDispatcher(mediaPeriodId);
        DrmSessionEventListener.EventDispatcher drmEventDispatcher =
                createDrmEventDispatcher(mediaPeriodId);
        HlsExtractorFactory extractorFactory =
                this.extractorFactory;
        HlsPlaylistTracker playlistTracker =
                this.playlistTracker;
        HlsDataSourceFactory dataSourceFactory =
                this.dataSourceFactory;
        TransferListener mediaTransferListener =
                this.mediaTransferListener;
        CmcdConfiguration cmcdConfiguration =
                this.cmcdConfiguration;
        DrmSessionManager drmSessionManager =
                this.drmSessionManager;
        LoadErrorHandlingPolicy loadErrorHandlingPolicy =
                this.loadErrorHandlingPolicy;
        CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory =
                this.compositeSequenceableLoaderFactory;
        boolean allowChunklessPreparation =
                this.allowChunklessPreparation;
        int metadataType =
                this.metadataType;
        boolean useSessionKeys =
                this.useSessionKeys;
        // The player id is read from the field as the argument to Assertions.h, and that same
        // value is then handed to the period.
        PlayerId playerId;
        Assertions.h(
                playerId = this.playerId);
        long timestampAdjusterOffsetUs =
                this.p0;
        // Passed last, after the parent's arguments, to become the period's own
        // chunklessPreparation field.
        boolean chunklessPreparation = this.chunklessPreparation;
        return new CustomHlsMediaPeriod(
                extractorFactory, playlistTracker, dataSourceFactory, mediaTransferListener, cmcdConfiguration, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, allocator, compositeSequenceableLoaderFactory, allowChunklessPreparation, metadataType, useSessionKeys, playerId, timestampAdjusterOffsetUs, chunklessPreparation);
    }

    /**
     * Its constructor accepts only a RequestTypeDataSourceFactory, so the data source factory held
     * by the parent always maps request types to HttpRequestType values.
     */
    public static final class CustomHlsMediaSourceFactory extends HlsMediaSource.Factory {
        /**
         * Read on each createMediaSource call and passed as the new source's chunklessPreparation;
         * a change affects only sources created afterwards.
         */
        public boolean preferPartialSegments;

        public CustomHlsMediaSourceFactory(@NonNull RequestTypeDataSourceFactory dataSourceFactory) {
            super(dataSourceFactory);
        }

        @Override
        @NonNull
        public final HlsMediaSource createMediaSource(@NonNull MediaItem mediaItem) {
            MediaItem.LocalConfiguration localConfiguration;
            // A media item without a local configuration is rejected with an IllegalStateException
            // before any part is built.
            if ((localConfiguration = mediaItem.localConfiguration) == null) {
                String message = "Required value was null.".toString();
                throw new IllegalStateException(message);
            }
            List<StreamKey> streamKeys =
                    localConfiguration.streamKeys;
            HlsPlaylistParserFactory hlsPlaylistParserFactory;
            // With no stream keys, the factory's parser factory is used as is. Otherwise it is
            // wrapped in a FilteringHlsPlaylistParserFactory with those keys, so parsed playlists
            // are reduced to the listed streams.
            if (streamKeys.isEmpty()) {
                hlsPlaylistParserFactory = this.playlistParserFactory;
            } else {
                hlsPlaylistParserFactory =
                        new FilteringHlsPlaylistParserFactory(this.playlistParserFactory, streamKeys);
            }
            // Despite its name, this holds the parser factory chosen above, which becomes the
            // third argument of createTracker.
            HlsPlaylistParserFactory hlsPlaylistTracker =
                    hlsPlaylistParserFactory;
            CmcdConfiguration.Factory cmcdConfigurationFactory = this.cmcdConfigurationFactory;
            CmcdConfiguration cmcdConfiguration;
            // Without a CMCD factory the configuration is null, and the source and each period
            // receive that null as is.
            if (cmcdConfigurationFactory == null) {
                cmcdConfiguration = null;
            } else {
                cmcdConfiguration = cmcdConfigurationFactory.a();
            }
            HlsDataSourceFactory dataSourceFactory =
                    hlsDataSourceFactory;
            HlsExtractorFactory extractorFactory =
                    this.extractorFactory;
            CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory =
                    this.compositeSequenceableLoaderFactory;
            DrmSessionManager drmSessionManager =
                    drmSessionManagerProvider.get(mediaItem);
            LoadErrorHandlingPolicy loadErrorHandlingPolicy =
                    this.loadErrorHandlingPolicy;
            // A fresh playlist tracker is made for every source, from the factory's data source
            // factory, its load error policy and the chosen parser factory.
            HlsPlaylistTracker hlsPlaylistTracker2 =
                    playlistTrackerFactory.createTracker(
                            dataSourceFactory, this.loadErrorHandlingPolicy, hlsPlaylistTracker);

            long timestampAdjusterOffsetUs =
                    this.k;
            boolean allowChunklessPreparation =
                    this.allowChunklessPreparation;
            int metadataType =
                    this.metadataType;
            // The public field is read at this point, so the new source keeps the value present at
            // this call.
            boolean preferPartialSegments = this.preferPartialSegments;
            return new CustomHlsMediaSource(
                    mediaItem, dataSourceFactory, extractorFactory, compositeSequenceableLoaderFactory, cmcdConfiguration, drmSessionManager, loadErrorHandlingPolicy, hlsPlaylistTracker2, timestampAdjusterOffsetUs, allowChunklessPreparation, metadataType, preferPartialSegments);
        }
    }
}
