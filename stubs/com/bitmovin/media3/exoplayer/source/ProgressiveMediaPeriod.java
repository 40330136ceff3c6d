// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

import android.net.Uri;
import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.exoplayer.LoadingInfo;
import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One file. Preparing opens the file through the data source (so the request really goes out and a
 * failing request becomes the period's error), closes it and lists the tracks that the file name
 * implies: a video and an audio track for video containers, one audio track for audio files.
 * Nothing is extracted or decoded.
 */
public class ProgressiveMediaPeriod implements MediaPeriod {
    public interface Listener { void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive); }

    public final Uri uri;
    public final DataSource dataSource;
    public final Listener listener;
    public final Allocator allocator;
    public final String customCacheKey;
    private TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
    private IOException prepareError;
    private boolean prepared;
    private int errorCount;
    private final DrmSessionManager drmSessionManager;
    private final DrmSessionEventListener.EventDispatcher drmEventDispatcher;
    private final List<com.bitmovin.media3.exoplayer.drm.DrmSession> drmSessions = new ArrayList<>();
    private DrmInitData drmInitData;

    public ProgressiveMediaPeriod(Uri uri, DataSource dataSource, ProgressiveMediaExtractor extractor, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher, Listener listener, Allocator allocator, String customCacheKey, int continueLoadingCheckIntervalBytes, long imageDurationUs) {
        this.uri = uri; this.dataSource = dataSource; this.listener = listener; this.allocator = allocator; this.customCacheKey = customCacheKey;
        this.drmSessionManager = drmSessionManager; this.drmEventDispatcher = drmEventDispatcher;
    }

    /** Decides what a failed load does (the default gives up). */
    public Loader.LoadErrorAction onLoadError(ExtractingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) { return Loader.Y; }

    private Callback callback;
    @Override public void r(Callback callback, long positionUs) {
        this.callback = callback;
        long length = C.LENGTH_UNSET;
        ExtractingLoadable loadable = new ExtractingLoadable(uri);
        long start = android.os.SystemClock.elapsedRealtime();
        while (true) {
            try {
                length = dataSource.open(new DataSpec.Builder().setUri(uri).setKey(customCacheKey).build());
                drmInitData = psshIn(dataSource);
                prepareError = null;
                break;
            } catch (IOException e) {
                prepareError = e;
                Loader.LoadErrorAction action = onLoadError(loadable, android.os.SystemClock.elapsedRealtime(), android.os.SystemClock.elapsedRealtime() - start, e, ++errorCount);
                if (action == null || !action.isRetry() || errorCount > 3) break;
            } finally {
                try { dataSource.close(); } catch (IOException ignored) { }
            }
        }
        if (prepareError != null) return;
        trackGroups = new TrackGroupArray(tracksFor(uri, drmInitData).toArray(new TrackGroup[0]));
        prepared = true;
        // As the engine's sample queues do for a format with DRM data: a session from the source's manager (one for the file's init data, which its tracks share).
        if (drmInitData != null && drmSessionManager != null) drmSessions.add(drmSessionManager.acquireSession(drmEventDispatcher, trackGroups.get(0).getFormat(0)));
        if (listener != null) listener.onSourceInfoRefreshed(localDurationUs(uri), length != C.LENGTH_UNSET, false);
        callback.onPrepared(this);
    }

    /** A file's duration as the platform's MediaMetadataRetriever reads it (local path, else the URL; unset when it can't). */
    private static long localDurationUs(Uri uri) {
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            if ("file".equals(uri.getScheme())) retriever.setDataSource(uri.getPath());
            else retriever.setDataSource(uri.toString(), java.util.Collections.emptyMap());
            String ms = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? C.TIME_UNSET : Long.parseLong(ms) * 1000;
        } catch (RuntimeException e) {
            return C.TIME_UNSET;
        } finally {
            try { retriever.release(); } catch (Exception ignored) { }
        }
    }

    /** The file's first 'pssh' box (in an mp4's moov, within its first 64 KiB) as DRM init data, or null; nothing else is read. */
    private static DrmInitData psshIn(DataSource source) throws IOException {
        byte[] head = new byte[65536];
        int n = 0;
        for (int r; n < head.length && (r = source.read(head, n, head.length - n)) != C.RESULT_END_OF_INPUT; ) n += r;
        for (int i = 4; i + 4 <= n; i++) {
            if (head[i] != 'p' || head[i + 1] != 's' || head[i + 2] != 's' || head[i + 3] != 'h') continue;
            int size = java.nio.ByteBuffer.wrap(head, i - 4, 4).getInt();
            com.bitmovin.media3.extractor.mp4.PsshAtomUtil.PsshAtom box = size > 0 && i - 4 + size <= n ? com.bitmovin.media3.extractor.mp4.PsshAtomUtil.b(java.util.Arrays.copyOfRange(head, i - 4, i - 4 + size)) : null;
            if (box != null) return new DrmInitData(new DrmInitData.SchemeData(box.a, "video/mp4", box.c));
        }
        return null;
    }

    private static List<TrackGroup> tracksFor(Uri uri, DrmInitData drmInitData) {
        String path = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment().toLowerCase(Locale.ROOT);
        List<TrackGroup> groups = new ArrayList<>();
        boolean audioOnly = path.endsWith(".mp3") || path.endsWith(".m4a") || path.endsWith(".aac") || path.endsWith(".wav") || path.endsWith(".ogg") || path.endsWith(".flac") || path.endsWith(".opus");
        if (!audioOnly) groups.add(new TrackGroup("0", new Format.Builder().setId("1").setSampleMimeType(path.endsWith(".webm") ? "video/x-vnd.on2.vp9" : "video/avc").setContainerMimeType(path.endsWith(".webm") ? "video/webm" : "video/mp4").setDrmInitData(drmInitData).build()));
        groups.add(new TrackGroup("1", new Format.Builder().setId(audioOnly ? "1" : "2").setSampleMimeType(path.endsWith(".mp3") ? "audio/mpeg" : "audio/mp4a-latm").setChannelCount(2).setSampleRate(44100).setDrmInitData(drmInitData).build()));
        return groups;
    }

    public void release() { for (com.bitmovin.media3.exoplayer.drm.DrmSession s : drmSessions) if (s != null) s.i(drmEventDispatcher); }
    @Override public TrackGroupArray s() { return trackGroups; }
    @Override public long m(ExoTrackSelection[] selections, boolean[] mayRetain, SampleStream[] streams, boolean[] reset, long positionUs) { return positionUs; }
    @Override public long g(long positionUs) { return positionUs; }
    @Override public long j() { return C.TIME_UNSET; }
    @Override public void l() throws IOException { if (prepareError != null) throw prepareError; }
    @Override public long d(long positionUs, SeekParameters seekParameters) { return positionUs; }
    @Override public long e() { return C.TIME_UNSET; }
    @Override public void v(long positionUs, boolean toKeyframe) {}
    @Override public long a() { return C.TIME_END_OF_SOURCE; }
    @Override public long t() { return prepared ? C.TIME_END_OF_SOURCE : 0; }
    /** continueLoading: nothing is loaded here; the period asks to go on loading, as it does after each load. */
    @Override public boolean q(LoadingInfo info) { if (callback != null && prepared) callback.c(this); return false; }
    @Override public boolean h() { return false; }
    @Override public void x(long positionUs) {}

    public final class ExtractingLoadable {
        public final Uri uri;
        ExtractingLoadable(Uri uri) { this.uri = uri; }
    }
}
