// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/** A side-loaded subtitle: e0 = dataSpec, f0 = data source factory, g0 = format, h0 = duration, i0 = load error policy, j0 = treat load errors as end of stream, m0 = transfer listener; g = createPeriod. */
public class SingleSampleMediaSource extends BaseMediaSource {
    public final DataSpec e0;
    public final DataSource.Factory f0;
    public final Format g0;
    /**
     * Always unset; the library uses the duration given to its factory.
     */
    public final long h0 = C.TIME_UNSET;
    public final LoadErrorHandlingPolicy i0;
    public final boolean j0;
    public TransferListener m0;
    public final MediaItem mediaItem;
    public SingleSampleMediaSource(MediaItem.SubtitleConfiguration config, DataSource.Factory dataSourceFactory, LoadErrorHandlingPolicy policy, boolean treatLoadErrorsAsEndOfStream) {
        this.f0 = dataSourceFactory; this.i0 = policy; this.j0 = treatLoadErrorsAsEndOfStream;
        if (config == null) { e0 = null; g0 = null; mediaItem = MediaItem.EMPTY; return; }
        this.e0 = new DataSpec(config.uri);
        this.g0 = new Format.Builder().setId(config.id).setLabel(config.label).setLanguage(config.language).setSampleMimeType(config.mimeType).setSelectionFlags(config.selectionFlags).setRoleFlags(config.roleFlags).build();
        this.mediaItem = new MediaItem.Builder().setUri(config.uri).a();
    }
    @Override public MediaItem getMediaItem() { return mediaItem; }
    @Override protected void prepareSourceInternal(TransferListener transferListener) {
        m0 = transferListener;
        refreshSourceInfo(new SinglePeriodTimeline(h0, true, false, null, mediaItem, C.TIME_UNSET));
    }
    public MediaPeriod g(MediaPeriodId id, Allocator allocator, long startPositionUs) { return new SingleSampleMediaPeriod(e0, f0, m0, g0, h0, i0, W(id), j0); }
    @Override public final MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) { return g(id, allocator, startPositionUs); }
    /**
     * This stub releases nothing; the library releases the period and its loader.
     */
    @Override public void releasePeriod(MediaPeriod period) {}

    public static class Factory {
        public final DataSource.Factory dataSourceFactory;
        public LoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        public boolean treatLoadErrorsAsEndOfStream;
        public Factory(DataSource.Factory dataSourceFactory) { this.dataSourceFactory = dataSourceFactory; }
        /**
         * The durationUs argument is ignored.
         */
        public SingleSampleMediaSource createMediaSource(MediaItem.SubtitleConfiguration config, long durationUs) { return new SingleSampleMediaSource(config, dataSourceFactory, loadErrorHandlingPolicy, treatLoadErrorsAsEndOfStream); }
    }
}
