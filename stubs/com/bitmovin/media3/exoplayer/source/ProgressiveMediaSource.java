// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManagerProvider;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.extractor.ExtractorsFactory;

/** A single file: a placeholder timeline first, then the one its period reports when prepared. */
public class ProgressiveMediaSource extends BaseMediaSource implements ProgressiveMediaPeriod.Listener {
    public final DataSource.Factory dataSourceFactory;
    public final ProgressiveMediaExtractor.Factory progressiveMediaExtractorFactory;
    public final DrmSessionManager drmSessionManager;
    public final LoadErrorHandlingPolicy loadableLoadErrorHandlingPolicy;
    public final int continueLoadingCheckIntervalBytes;
    private MediaItem mediaItem;
    private long timelineDurationUs = C.TIME_UNSET;
    private boolean timelineIsSeekable, timelineIsLive;

    public ProgressiveMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory, ProgressiveMediaExtractor.Factory extractorFactory, DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy policy, int continueLoadingCheckIntervalBytes) {
        this.mediaItem = mediaItem; this.dataSourceFactory = dataSourceFactory; this.progressiveMediaExtractorFactory = extractorFactory;
        this.drmSessionManager = drmSessionManager; this.loadableLoadErrorHandlingPolicy = policy; this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }
    @Override public MediaItem getMediaItem() { return mediaItem; }
    /**
     * This stub only publishes the placeholder timeline; the library also hands the player to the
     * DRM session manager and prepares that manager before doing so.
     */
    @Override protected void prepareSourceInternal(TransferListener mediaTransferListener) { notifySourceInfoRefreshed(); }
    @Override public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        DataSource dataSource = dataSourceFactory.createDataSource();
        if (transferListener != null) dataSource.addTransferListener(transferListener);
        MediaItem.LocalConfiguration lc = mediaItem.localConfiguration;
        return new ProgressiveMediaPeriod(lc.uri, dataSource, progressiveMediaExtractorFactory == null ? null : progressiveMediaExtractorFactory.createProgressiveMediaExtractor(playerId), drmSessionManager, createDrmEventDispatcher(id), loadableLoadErrorHandlingPolicy, createEventDispatcher(id), this, allocator, lc.customCacheKey, continueLoadingCheckIntervalBytes, com.bitmovin.media3.common.util.Util.Y(lc.imageDurationMs));
    }
    @Override public void releasePeriod(MediaPeriod mediaPeriod) { if (mediaPeriod instanceof ProgressiveMediaPeriod) ((ProgressiveMediaPeriod) mediaPeriod).release(); }
    @Override public void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive) {
        if (durationUs == C.TIME_UNSET) durationUs = timelineDurationUs;
        // Unlike the library, this stub keeps no placeholder flag. A first report that matches the
        // starting values is therefore dropped: an unset duration, not seekable and not live gives
        // no new timeline, so the placeholder stays.
        if (timelineDurationUs == durationUs && timelineIsSeekable == isSeekable && timelineIsLive == isLive) return;
        timelineDurationUs = durationUs; timelineIsSeekable = isSeekable; timelineIsLive = isLive;
        notifySourceInfoRefreshed();
    }
    private void notifySourceInfoRefreshed() {
        refreshSourceInfo(new SinglePeriodTimeline(timelineDurationUs, timelineIsSeekable, timelineIsLive, null, mediaItem, C.TIME_UNSET));
    }

    public static class Factory implements MediaSource.Factory {
        public final DataSource.Factory dataSourceFactory;
        public ProgressiveMediaExtractor.Factory progressiveMediaExtractorFactory;
        /**
         * Every item gets a manager without DRM support by default; the library's default provider
         * builds a DRM manager from the item's DRM configuration.
         */
        public DrmSessionManagerProvider drmSessionManagerProvider = item -> DrmSessionManager.DRM_UNSUPPORTED;
        public LoadErrorHandlingPolicy loadErrorHandlingPolicy = new com.bitmovin.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy();
        public int continueLoadingCheckIntervalBytes = 1024 * 1024;
        public Factory(DataSource.Factory dataSourceFactory) { this(dataSourceFactory, (ExtractorsFactory) null); }
        /**
         * The extractors factory is ignored and the extractor made here does nothing; the library
         * builds its extractors from that factory.
         */
        public Factory(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) { this.dataSourceFactory = dataSourceFactory; this.progressiveMediaExtractorFactory = playerId -> new ProgressiveMediaExtractor() {}; }
        public Factory(DataSource.Factory dataSourceFactory, ProgressiveMediaExtractor.Factory extractorFactory) { this.dataSourceFactory = dataSourceFactory; this.progressiveMediaExtractorFactory = extractorFactory; }
        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            return new ProgressiveMediaSource(mediaItem, dataSourceFactory, progressiveMediaExtractorFactory, drmSessionManagerProvider.get(mediaItem), loadErrorHandlingPolicy, continueLoadingCheckIntervalBytes);
        }
        public MediaSource d(MediaItem mediaItem) { return createMediaSource(mediaItem); }
        public Factory e(DrmSessionManagerProvider provider) { drmSessionManagerProvider = provider; return this; }
    }
}
