// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManagerProvider;
import com.bitmovin.media3.exoplayer.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.bitmovin.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.source.BaseMediaSource;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.SinglePeriodTimeline;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/** HLS: preparing loads the playlists through the tracker and refreshes a timeline with an HlsManifest (p0 = timestamp adjuster offset). */
public class HlsMediaSource extends BaseMediaSource implements HlsPlaylistTracker.PrimaryPlaylistListener {
    public final MediaItem mediaItem;
    public final HlsDataSourceFactory dataSourceFactory;
    public final HlsExtractorFactory extractorFactory;
    public final CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory;
    public final CmcdConfiguration cmcdConfiguration;
    public final DrmSessionManager drmSessionManager;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final HlsPlaylistTracker playlistTracker;
    public final long p0;
    public final boolean allowChunklessPreparation, useSessionKeys;
    public final int metadataType;
    public TransferListener mediaTransferListener;
    private java.io.IOException refreshError;

    public HlsMediaSource(MediaItem mediaItem, HlsDataSourceFactory dataSourceFactory, HlsExtractorFactory extractorFactory, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, CmcdConfiguration cmcdConfiguration, DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistTracker playlistTracker, long timestampAdjusterOffsetUs, boolean allowChunklessPreparation, int metadataType) {
        this.mediaItem = mediaItem; this.dataSourceFactory = dataSourceFactory; this.extractorFactory = extractorFactory; this.compositeSequenceableLoaderFactory = compositeSequenceableLoaderFactory;
        this.cmcdConfiguration = cmcdConfiguration; this.drmSessionManager = drmSessionManager; this.loadErrorHandlingPolicy = loadErrorHandlingPolicy; this.playlistTracker = playlistTracker;
        // Session keys are always off here, whatever the caller wants, because the constructor
        // takes no such argument, unlike media3's HlsMediaSource.
        this.p0 = timestampAdjusterOffsetUs; this.allowChunklessPreparation = allowChunklessPreparation; this.metadataType = metadataType; this.useSessionKeys = false;
    }
    @Override public MediaItem getMediaItem() { return mediaItem; }
    /**
     * Only the playlist tracker is started here; the DRM session manager is never given the player
     * or prepared. Media3 does both here and releases the manager in releaseSourceInternal.
     */
    @Override protected void prepareSourceInternal(TransferListener transferListener) {
        this.mediaTransferListener = transferListener;
        playlistTracker.start(mediaItem.localConfiguration.uri, this);
    }
    @Override protected void releaseSourceInternal() { playlistTracker.stop(); }
    /**
     * This rethrows only the last error passed to onError, and nothing ever clears it. Media3 asks
     * the playlist tracker for its primary playlist refresh error instead.
     */
    @Override public void maybeThrowSourceInfoRefreshError() throws java.io.IOException { if (refreshError != null) throw refreshError; }
    @Override public void onPrimaryPlaylistRefreshed(HlsMediaPlaylist media) {
        HlsManifest manifest = new HlsManifest(playlistTracker.getMultivariantPlaylist(), media);
        boolean live = !media.hasEndTag;
        // A live window spans the playlist's segments and starts its playback a hold back (the server's, else three
        // target durations) before its end.
        long holdBackUs = media.v.c != C.TIME_UNSET ? media.v.c : media.m != C.TIME_UNSET ? 3 * media.m : 0;
        long defaultPositionUs = live ? Math.max(0, media.durationUs - holdBackUs) : 0;
        refreshSourceInfo(new SinglePeriodTimeline(media.durationUs, true, live, manifest, mediaItem, media.p ? media.startTimeUs / 1000 : C.TIME_UNSET, defaultPositionUs));
    }
    @Override public void onError(java.io.IOException e) { refreshError = e; }
    @Override public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return new HlsMediaPeriod(extractorFactory, playlistTracker, dataSourceFactory, mediaTransferListener, cmcdConfiguration, drmSessionManager, createDrmEventDispatcher(id), loadErrorHandlingPolicy, createEventDispatcher(id), allocator, compositeSequenceableLoaderFactory, allowChunklessPreparation, metadataType, useSessionKeys, playerId, p0);
    }
    /**
     * The period is not released here, unlike media3, which releases the HlsMediaPeriod it was
     * given.
     */
    @Override public void releasePeriod(MediaPeriod mediaPeriod) {}

    /** k = timestamp adjuster offset, i = whether the source may prepare without chunks. */
    public static class Factory implements com.bitmovin.media3.exoplayer.source.MediaSource.Factory {
        public HlsDataSourceFactory hlsDataSourceFactory;
        public HlsExtractorFactory extractorFactory = new DefaultHlsExtractorFactory();
        public HlsPlaylistParserFactory playlistParserFactory = new DefaultHlsPlaylistParserFactory();
        public HlsPlaylistTracker.Factory playlistTrackerFactory = DefaultHlsPlaylistTracker::new;
        public CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory;
        public CmcdConfiguration.Factory cmcdConfigurationFactory;
        /**
         * The default DRM provider gives every item DRM_UNSUPPORTED, whereas media3 defaults to a
         * DefaultDrmSessionManagerProvider.
         */
        public DrmSessionManagerProvider drmSessionManagerProvider = item -> DrmSessionManager.DRM_UNSUPPORTED;
        public LoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        public boolean allowChunklessPreparation = true, i = true;
        public int metadataType = 1;
        public long k = C.TIME_UNSET;
        public Factory(DataSource.Factory dataSourceFactory) { this(new DefaultHlsDataSourceFactory(dataSourceFactory)); }
        public Factory(HlsDataSourceFactory hlsDataSourceFactory) { this.hlsDataSourceFactory = hlsDataSourceFactory; }
        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(mediaItem, hlsDataSourceFactory, extractorFactory, compositeSequenceableLoaderFactory, cmcdConfigurationFactory == null ? null : cmcdConfigurationFactory.a(), drmSessionManagerProvider.get(mediaItem), loadErrorHandlingPolicy, playlistTrackerFactory.createTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory), k, allowChunklessPreparation, metadataType);
        }
        /** createMediaSource (the fork's short name). */
        public HlsMediaSource d(MediaItem mediaItem) { return createMediaSource(mediaItem); }
        public Factory e(DrmSessionManagerProvider provider) { drmSessionManagerProvider = provider; return this; }
    }
}
