/*
 * Supplies media3's DashChunkSource.Factory with chunk sources whose data source is labelled by
 * the kind of track it loads. The nested factory holds a data source factory; each d call builds
 * one data source for the given track type, registers the transfer listener on it, and hands it,
 * the fixed extractor factory and a per-load count of 1 to a new PlayerDashChunkSource. The outer
 * class adds nothing to DefaultDashChunkSource beyond forwarding its constructor.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;
import com.bitmovin.media3.exoplayer.dash.DashChunkSource;
import com.bitmovin.media3.exoplayer.dash.DefaultDashChunkSource;
import com.bitmovin.media3.exoplayer.dash.PlayerEmsgHandler;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.source.chunk.BundledChunkExtractor;
import com.bitmovin.media3.exoplayer.source.chunk.ChunkExtractor;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoaderErrorThrower;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.http.TypedDataSourceFactory;

import java.util.ArrayList;

public final class PlayerDashChunkSource extends DefaultDashChunkSource {

    public static final class PlayerDashChunkSourceFactory implements DashChunkSource.Factory {
        public final ChunkExtractor.Factory chunkExtractorFactory;
        public final DataSource.Factory dataSourceFactory;
        /**
         * Fixed at 1 in the constructor and passed to the chunk source in the maxSegmentsPerLoad
         * slot; nothing in this file uses it as a retry count.
         */
        public final int retryCount;

        public PlayerDashChunkSourceFactory(DataSource.Factory dataSourceFactory) {
            // The extractor factory is always BundledChunkExtractor.g0; callers cannot choose
            // another.
            ChunkExtractor.Factory FACTORY = BundledChunkExtractor.g0;
            this.dataSourceFactory = dataSourceFactory;
            this.chunkExtractorFactory = FACTORY;
            this.retryCount = 1;
        }

        @Override
        public DashChunkSource d(
                LoaderErrorThrower manifestLoaderErrorThrower,
                DashManifest manifest,
                BaseUrlExclusionList baseUrlExclusionList,
                int periodIndex,
                int[] adaptationSetIndices,
                ExoTrackSelection trackSelection,
                int trackType,
                long elapsedRealtimeOffsetMs,
                boolean enableEventMessageTrack,
                ArrayList closedCaptionFormats,
                PlayerEmsgHandler.PlayerTrackEmsgHandler playerEmsgCallback,
                TransferListener transferListener,
                PlayerId playerId,
                CmcdConfiguration cmcdConfiguration) {
            DataSource.Factory dataSourceFactory = this.dataSourceFactory;
            DataSource dataSource = null;
            // Only a TypedDataSourceFactory receives a request type: track type 1 maps to
            // MediaAudio, 2 to MediaVideo, 3 to MediaSubtitles, and any other value, for example
            // 5, to Unknown.
            if (dataSourceFactory instanceof TypedDataSourceFactory) {
                dataSource = ((TypedDataSourceFactory) dataSourceFactory).createForRequestType(trackType != 1
                        ? trackType != 2 ? trackType != 3 ? HttpRequestType.Unknown : HttpRequestType.MediaSubtitles : HttpRequestType.MediaVideo
                        : HttpRequestType.MediaAudio);
            } else {
                // Other factories are used as they are, with no request type involved.
                dataSource = dataSourceFactory.a();
            }
            // The listener is registered on the data source before the chunk source receives it; a
            // null listener is simply skipped.
            if (transferListener != null) {
                dataSource.j(transferListener);
            }

            // Arguments pass through unchanged, except that the created data source takes the
            // place of the factory and retryCount fills the maxSegmentsPerLoad slot.
            return new PlayerDashChunkSource(
                    this.chunkExtractorFactory,
                    manifestLoaderErrorThrower,
                    manifest,
                    baseUrlExclusionList,
                    periodIndex,
                    adaptationSetIndices,
                    trackSelection,
                    trackType,
                    dataSource,
                    elapsedRealtimeOffsetMs,
                    this.retryCount,
                    enableEventMessageTrack,
                    closedCaptionFormats,
                    playerEmsgCallback,
                    playerId,
                    cmcdConfiguration
            );
        }
    }

    /**
     * Forwards every argument to DefaultDashChunkSource in the same order; this subclass keeps no
     * state of its own.
     */
    public PlayerDashChunkSource(
            ChunkExtractor.Factory chunkExtractorFactory,
            LoaderErrorThrower manifestLoaderErrorThrower,
            DashManifest manifest,
            BaseUrlExclusionList baseUrlExclusionList,
            int periodIndex,
            int[] adaptationSetIndices,
            ExoTrackSelection trackSelection,
            int trackType,
            DataSource dataSource,
            long elapsedRealtimeOffsetMs,
            int maxSegmentsPerLoad,
            boolean enableEventMessageTrack,
            ArrayList closedCaptionFormats,
            PlayerEmsgHandler.PlayerTrackEmsgHandler playerEmsgCallback,
            PlayerId playerId,
            CmcdConfiguration cmcdConfiguration) {
        super(chunkExtractorFactory, manifestLoaderErrorThrower, manifest, baseUrlExclusionList, periodIndex,
                adaptationSetIndices, trackSelection, trackType, dataSource, elapsedRealtimeOffsetMs,
                maxSegmentsPerLoad, enableEventMessageTrack, closedCaptionFormats, playerEmsgCallback,
                playerId, cmcdConfiguration);
    }
}
