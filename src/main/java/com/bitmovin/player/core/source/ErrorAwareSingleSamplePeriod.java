/*
 * Single-sample media period with the same load error rule as ErrorAwareProgressivePeriod. Errors
 * for which ThrowableUtils.hasMatchingCause is true return Loader.Z, and other errors fall back to
 * the base handling.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.media3.exoplayer.source.SingleSampleMediaPeriod;
import com.bitmovin.media3.exoplayer.upstream.Loader;

import java.io.IOException;

import com.bitmovin.player.core.errors.ThrowableUtils;

public class ErrorAwareSingleSamplePeriod extends SingleSampleMediaPeriod {

    /**
     * The check runs before the base handler, so a matching error never reaches super.onLoadError,
     * and the errorCount and policy passed in go unused for it.
     */
    @Override
    public final Loader.LoadErrorAction onLoadError(SingleSampleMediaPeriod.SourceLoadable sourceLoadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        if (ThrowableUtils.hasMatchingCause(error)) {
            return Loader.Z;
        }
        return super.onLoadError(sourceLoadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }

    /**
     * Passes null for every reference argument, 0 for the duration and false for the flag; periods
     * meant for loading come from the public constructor.
     */
    protected ErrorAwareSingleSamplePeriod() {
        super(null, null, null, null, 0L, null, null, false);
    }

    /** The base period's arguments, as SubtitleMediaSource passes them. */
    public ErrorAwareSingleSamplePeriod(com.bitmovin.media3.datasource.DataSpec dataSpec, com.bitmovin.media3.datasource.DataSource.Factory dataSourceFactory, com.bitmovin.media3.datasource.TransferListener transferListener, com.bitmovin.media3.common.Format format, long durationUs, com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy loadErrorHandlingPolicy, com.bitmovin.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher eventDispatcher, boolean treatLoadErrorsAsEndOfStream) {
        super(dataSpec, dataSourceFactory, transferListener, format, durationUs, loadErrorHandlingPolicy, eventDispatcher, treatLoadErrorsAsEndOfStream);
    }
}
