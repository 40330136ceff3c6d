/*
 * A single-sample media source built from a subtitle configuration, whose periods are
 * ErrorAwareSingleSamplePeriod instances. The nested Factory builds one source per subtitle
 * configuration. For each one it reuses the base factory's data source factory, load error policy
 * and end-of-stream flag, and checks the first two for null. The overridden period method feeds
 * the superclass's stored fields, plus the W result for the requested period id, straight into the
 * new period. Each call creates a new period.
 */
package com.bitmovin.player.core.exoplayer;

import kotlin.jvm.internal.Intrinsics;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.SingleSampleMediaSource;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.player.core.source.ErrorAwareSingleSamplePeriod;

public final class SubtitleMediaSource extends SingleSampleMediaSource {

    public static final class Factory extends SingleSampleMediaSource.Factory {

        public Factory(DataSource.Factory factory) {
            super(factory);
            // Checked after the super call because Java requires that call first, so a null
            // factory has already reached the superclass constructor by then.
            Intrinsics.checkNotNullParameter(factory, "dataSourceFactory");
        }

        public final SubtitleMediaSource createSubtitleSource(MediaItem.SubtitleConfiguration subtitleConfiguration) {
            DataSource.Factory factory = this.dataSourceFactory;
            // Both base-factory fields are checked here, throwing NullPointerException before a
            // source is built; the end-of-stream flag is passed on as it is.
            Intrinsics.checkNotNullExpressionValue(factory, "dataSourceFactory");
            LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
            Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
            return new SubtitleMediaSource(subtitleConfiguration, factory, loadErrorHandlingPolicy, this.treatLoadErrorsAsEndOfStream);
        }
    }

    protected SubtitleMediaSource() {
        // Passes null for every reference and false for the flag, so an instance built this way
        // has no subtitle configuration or data source factory of its own.
        super((MediaItem.SubtitleConfiguration) null, (DataSource.Factory) null, (LoadErrorHandlingPolicy) null, false);
    }

    SubtitleMediaSource(MediaItem.SubtitleConfiguration subtitleConfiguration, DataSource.Factory dataSourceFactory,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, boolean treatLoadErrorsAsEndOfStream) {
        super(subtitleConfiguration, dataSourceFactory, loadErrorHandlingPolicy, treatLoadErrorsAsEndOfStream);
    }

    @Override
    public final MediaPeriod g(MediaSource.MediaPeriodId mediaPeriodId, Allocator allocator, long startPositionUs) {
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        // The superclass's stored fields and the W result go in the order the
        // ErrorAwareSingleSamplePeriod constructor expects.
        return new ErrorAwareSingleSamplePeriod(this.e0, this.f0, this.m0, this.g0, this.h0, this.i0, W(mediaPeriodId), this.j0);
    }
}
