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

/** One sample (a side-loaded subtitle file): one track of its format. */
public class SingleSampleMediaPeriod implements MediaPeriod {
    public final DataSpec dataSpec;
    public final DataSource.Factory dataSourceFactory;
    public final Format format;
    public final long durationUs;
    private final TrackGroupArray tracks;
    public SingleSampleMediaPeriod(DataSpec dataSpec, DataSource.Factory dataSourceFactory, TransferListener transferListener, Format format, long durationUs, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher eventDispatcher, boolean treatLoadErrorsAsEndOfStream) {
        this.dataSpec = dataSpec; this.dataSourceFactory = dataSourceFactory; this.format = format; this.durationUs = durationUs;
        this.tracks = format == null ? TrackGroupArray.EMPTY : new TrackGroupArray(new TrackGroup(format));
    }
    public Loader.LoadErrorAction onLoadError(SourceLoadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) { return Loader.Y; }
    @Override public void r(Callback callback, long positionUs) { callback.onPrepared(this); }
    @Override public TrackGroupArray s() { return tracks; }
    @Override public long m(ExoTrackSelection[] s, boolean[] m, SampleStream[] st, boolean[] r, long positionUs) { return positionUs; }
    @Override public long g(long positionUs) { return positionUs; }
    @Override public long j() { return C.TIME_UNSET; }
    @Override public void l() {}
    @Override public long d(long positionUs, SeekParameters p) { return positionUs; }
    @Override public long e() { return C.TIME_UNSET; }
    @Override public void v(long positionUs, boolean toKeyframe) {}
    @Override public long a() { return C.TIME_END_OF_SOURCE; }
    @Override public long t() { return C.TIME_END_OF_SOURCE; }
    @Override public boolean q(LoadingInfo info) { return false; }
    @Override public boolean h() { return false; }
    @Override public void x(long positionUs) {}
    public static final class SourceLoadable {}
}
