/*
 * Extends the media3 chunk sample stream so that chunk load failures can get the player's own
 * answer before the library's default handling. Construction only forwards every argument to
 * ChunkSampleStream and then rejects null object arguments. The one change in behaviour is in
 * onLoadError, which the loader calls each time a chunk fails to load.
 */
package com.bitmovin.player.core.chunk;

import ag.Intrinsics;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.SequenceableLoader;
import com.bitmovin.media3.exoplayer.source.chunk.Chunk;
import com.bitmovin.media3.exoplayer.source.chunk.ChunkSampleStream;
import com.bitmovin.media3.exoplayer.source.chunk.ChunkSource;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;
import com.bitmovin.player.core.errors.ThrowableUtils;

import java.io.IOException;

public final class ChunkStream extends ChunkSampleStream {
    /**
     * Arguments pass unchanged to the superclass. trackType, startPosition and the two arrays are
     * not null-checked, and the checks below run only after the superclass constructor has already
     * received the values.
     */
    public ChunkStream(int trackType, int[] embeddedTrackTypes, Format[] embeddedFormats, ChunkSource chunkSource, SequenceableLoader.Callback callback, Allocator allocator, long startPosition, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher) {
        super(trackType, embeddedTrackTypes, embeddedFormats, chunkSource, callback, allocator, startPosition, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher);
        Intrinsics.checkNotNullParameter(chunkSource, "chunkSource");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        Intrinsics.checkNotNullParameter(drmSessionManager, "drmSessionManager");
        Intrinsics.checkNotNullParameter(drmEventDispatcher, "drmEventDispatcher");
        Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        Intrinsics.checkNotNullParameter(mediaSourceEventDispatcher, "mediaSourceEventDispatcher");
    }

    @Override
    public final Loader.LoadErrorAction onLoadError(Chunk chunk, long elapsedMs, long loadDurationMs, IOException error, int errorCount) {
        Intrinsics.checkNotNullParameter(chunk, "loadable");
        Intrinsics.checkNotNullParameter(error, "error");
        // When ThrowableUtils.hasMatchingCause reports true for the IOException, the fixed action
        // Loader.Z is returned without asking the superclass, so elapsed time, load duration and
        // errorCount have no effect. Otherwise the inherited handling, driven by the load error
        // handling policy given at construction, decides.
        Loader.LoadErrorAction loadErrorAction = ThrowableUtils.hasMatchingCause(error) ? Loader.Z : super.onLoadError(chunk, elapsedMs, loadDurationMs, error, errorCount);
        Intrinsics.checkNotNull(loadErrorAction);
        return loadErrorAction;
    }
}
