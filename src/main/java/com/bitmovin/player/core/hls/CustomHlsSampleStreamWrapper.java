/*
 * Wraps HLS sample loading so that a chunk load error whose cause passes
 * ThrowableUtils.hasMatchingCause gets a fixed load error action, while every other error takes
 * the parent's handling. CustomHlsMediaPeriod creates one wrapper per track and passes in a chunk
 * source built around a RemappedDataSourceFactory. Everything apart from load error handling is
 * inherited from the parent.
 */
package com.bitmovin.player.core.hls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.hls.HlsChunkSource;
import com.bitmovin.media3.exoplayer.hls.HlsSampleStreamWrapper;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.chunk.Chunk;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;
import com.bitmovin.player.core.errors.ThrowableUtils;

import java.io.IOException;
import java.util.Map;

public class CustomHlsSampleStreamWrapper extends HlsSampleStreamWrapper {

    public CustomHlsSampleStreamWrapper(
            @NonNull String uid,
            int trackType,
            @NonNull HlsSampleStreamWrapper.Callback callback,
            @NonNull HlsChunkSource chunkSource,
            @NonNull Map overridingDrmInitData,
            @NonNull Allocator allocator,
            long positionUs,
            @Nullable Format muxedAudioFormat,
            @NonNull DrmSessionManager drmSessionManager,
            @NonNull DrmSessionEventListener.EventDispatcher drmEventDispatcher,
            @NonNull LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            @NonNull MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher,
            int metadataType) {
        super(
                uid,
                trackType,
                callback,
                chunkSource,
                overridingDrmInitData,
                allocator,
                positionUs,
                muxedAudioFormat,
                drmSessionManager,
                drmEventDispatcher,
                loadErrorHandlingPolicy,
                mediaSourceEventDispatcher
        );
    }

    @Override
    @NonNull
    public final Loader.LoadErrorAction onLoadError(
            @NonNull Chunk loadable,
            long elapsedRealtimeMs,
            long loadDurationMs,
            @NonNull IOException error,
            int errorCount) {
        // This check runs before the parent is called, so a matching error returns Loader.Z right
        // away without the load error handling policy or errorCount being consulted. A first and a
        // tenth failure with a matching cause therefore get the same action.
        if (ThrowableUtils.hasMatchingCause(error)) {
            return Loader.Z;
        }

        // Errors that do not match fall back to the parent with all arguments unchanged.
        return super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }
}
