// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.LoadingInfo;
import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;
import java.io.IOException;

/** One sample (a side-loaded subtitle file): one track of its format; its selection loads the file through the data source, once, as the track's one sample. */
public class SingleSampleMediaPeriod implements MediaPeriod {
    public final DataSpec dataSpec;
    public final DataSource.Factory dataSourceFactory;
    public final Format format;
    public final long durationUs;
    private final TrackGroupArray tracks;
    private final TransferListener transferListener;
    private SampleStream stream;
    public SingleSampleMediaPeriod(DataSpec dataSpec, DataSource.Factory dataSourceFactory, TransferListener transferListener, Format format, long durationUs, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher eventDispatcher, boolean treatLoadErrorsAsEndOfStream) {
        this.dataSpec = dataSpec; this.dataSourceFactory = dataSourceFactory; this.format = format; this.durationUs = durationUs;
        this.transferListener = transferListener;
        this.tracks = format == null ? TrackGroupArray.EMPTY : new TrackGroupArray(new TrackGroup(format));
    }
    public Loader.LoadErrorAction onLoadError(SourceLoadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) { return Loader.Y; }
    @Override public void r(Callback callback, long positionUs) { callback.onPrepared(this); }
    @Override public TrackGroupArray s() { return tracks; }
    @Override public long m(ExoTrackSelection[] s, boolean[] m, SampleStream[] st, boolean[] r, long positionUs) {
        for (int i = 0; i < s.length; i++) {
            if (s[i] == null || tracks.b(s[i].j()) < 0) continue;
            // The file is read at once, on the calling thread, during track selection; the library
            // loads it on a loader thread once continueLoading is called.
            if (stream == null) { byte[] sample = load(); stream = new SampleStream() { public boolean isReady() { return true; } public byte[] sample() { return sample; } }; }
            st[i] = stream;
        }
        return positionUs;
    }
    /** The whole file; a failed load is handed to onLoadError and leaves no sample (the stream ends at once). */
    private byte[] load() {
        DataSource source = dataSourceFactory.createDataSource();
        if (transferListener != null) source.addTransferListener(transferListener);
        long start = android.os.SystemClock.elapsedRealtime();
        try {
            source.open(dataSpec);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = source.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            // The returned action is ignored, so a failed load is never retried; the library
            // retries or gives up as the policy decides.
            onLoadError(new SourceLoadable(), android.os.SystemClock.elapsedRealtime(), android.os.SystemClock.elapsedRealtime() - start, e, 1);
            return null;
        } finally {
            try { source.close(); } catch (IOException ignored) { }
        }
    }
    @Override public long g(long positionUs) { return positionUs; }
    @Override public long j() { return C.TIME_UNSET; }
    /**
     * Load errors are never rethrown here, unlike the library.
     */
    @Override public void l() {}
    @Override public long d(long positionUs, SeekParameters p) { return positionUs; }
    @Override public long e() { return C.TIME_UNSET; }
    @Override public void v(long positionUs, boolean toKeyframe) {}
    @Override public long a() { return C.TIME_END_OF_SOURCE; }
    @Override public long t() { return C.TIME_END_OF_SOURCE; }
    /**
     * Starts no load; in the library this is the call that starts loading the sample.
     */
    @Override public boolean q(LoadingInfo info) { return false; }
    @Override public boolean h() { return false; }
    @Override public void x(long positionUs) {}
    public static final class SourceLoadable {}
}
