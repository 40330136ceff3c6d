/*
 * Progressive media period that changes only how load errors are handled. Errors for which
 * ThrowableUtils.hasMatchingCause returns true get the fixed action Loader.Z, and all other errors
 * go through the base period's usual handling. CustomProgressiveMediaSource creates these periods.
 */
package com.bitmovin.player.core.source;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaExtractor;
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaPeriod;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;

import java.io.IOException;

import com.bitmovin.player.core.errors.ThrowableUtils;

public final class ErrorAwareProgressivePeriod extends ProgressiveMediaPeriod {
    public ErrorAwareProgressivePeriod(
            Uri uri,
            DataSource dataSource,
            ProgressiveMediaExtractor progressiveMediaExtractor,
            DrmSessionManager drmSessionManager,
            DrmSessionEventListener.EventDispatcher drmEventDispatcher,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher,
            Listener listener,
            Allocator allocator,
            String customCacheKey,
            int continueLoadingCheckIntervalBytes,
            long imageDurationUs
    ) {
        super(uri, dataSource, progressiveMediaExtractor, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, listener, allocator, customCacheKey, continueLoadingCheckIntervalBytes, imageDurationUs);
        // These null checks run after the base constructor call, so a null dataSource, listener or
        // allocator is rejected only after the base class has already received it.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(allocator, "allocator");
    }

    /**
     * The matching case skips super.onLoadError entirely, so neither the load error policy nor
     * errorCount affects such errors. For example, a matching error on its third attempt still
     * yields Loader.Z, exactly as on the first attempt.
     */
    @Override
    public final Loader.LoadErrorAction onLoadError(ProgressiveMediaPeriod.ExtractingLoadable extractingLoadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        Loader.LoadErrorAction action;
        Intrinsics.checkNotNullParameter(extractingLoadable, "loadable");
        Intrinsics.checkNotNullParameter(error, "error");
        if (!ThrowableUtils.hasMatchingCause(error)) {
            action = super.onLoadError(extractingLoadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        } else {
            action = Loader.Z;
        }
        Intrinsics.checkNotNull(action);
        return action;
    }
}
