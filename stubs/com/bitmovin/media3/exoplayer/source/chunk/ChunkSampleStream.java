// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source.chunk;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.SampleStream;
import com.bitmovin.media3.exoplayer.source.SequenceableLoader;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;
import java.io.IOException;

/** The samples of one chunked track; decodes nothing: its buffered position is what its period reports loaded (loadedUpToUs). */
public class ChunkSampleStream<T extends ChunkSource> implements SampleStream, SequenceableLoader {
    public final int primaryTrackType;
    public final T chunkSource;
    public java.util.function.LongSupplier loadedUpToUs;
    public final SequenceableLoader.Callback callback;
    public long loadedUs = com.bitmovin.media3.common.C.TIME_UNSET;
    public ChunkSampleStream(int primaryTrackType, int[] embeddedTrackTypes, Format[] embeddedTrackFormats, T chunkSource, SequenceableLoader.Callback callback, Allocator allocator, long positionUs, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher) {
        this.primaryTrackType = primaryTrackType; this.chunkSource = chunkSource; this.callback = callback;
    }
    public Loader.LoadErrorAction onLoadError(Chunk loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) { return Loader.Y; }
    @Override public boolean isReady() { return true; }
    @Override public long a() { return loadedUpToUs == null ? com.bitmovin.media3.common.C.TIME_END_OF_SOURCE : loadedUpToUs.getAsLong(); }
    @Override public long t() { return a(); }
    /** continueLoading: what was published since the last load (an on-demand period: all of it, at the first) counts as loaded, and the period hears of it. */
    @Override public boolean q(com.bitmovin.media3.exoplayer.LoadingInfo info) {
        long end = a();
        if (loadedUs == com.bitmovin.media3.common.C.TIME_END_OF_SOURCE || (loadedUs != com.bitmovin.media3.common.C.TIME_UNSET && end <= loadedUs)) return false;
        loadedUs = end; callback.c(this); return true;
    }
    @Override public boolean h() { return false; }
    @Override public void x(long positionUs) {}
}
