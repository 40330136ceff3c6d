// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.chunk.Chunk;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;
import java.io.IOException;
import java.util.Map;

/** The tracks of one rendition group: one track group of the chunk source's formats. */
public class HlsSampleStreamWrapper {
    public final String uid;
    public final int trackType;
    public final HlsChunkSource chunkSource;
    /**
     * Keeps only uid, track type and chunk source; the other arguments are ignored.
     */
    public HlsSampleStreamWrapper(String uid, int trackType, Callback callback, HlsChunkSource chunkSource, Map overridingDrmInitData, Allocator allocator, long positionUs, Format muxedAudioFormat, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher eventDispatcher) {
        this.uid = uid; this.trackType = trackType; this.chunkSource = chunkSource;
    }
    public TrackGroup getTrackGroup() { return new TrackGroup(uid, chunkSource.playlistFormats); }
    /**
     * Fixed action whatever the error or count; media3 asks the load error policy.
     */
    public Loader.LoadErrorAction onLoadError(Chunk loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) { return Loader.Y; }
    public interface Callback {}
}
