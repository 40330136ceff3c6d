// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash;

import android.os.SystemClock;
import android.util.SparseArray;
import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifestParser;
import com.bitmovin.media3.exoplayer.dash.manifest.UtcTimingElement;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManagerProvider;
import com.bitmovin.media3.exoplayer.source.BaseMediaSource;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;
import com.bitmovin.media3.exoplayer.upstream.LoaderErrorThrower;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import java.io.IOException;

/**
 * DASH: preparing loads and parses the MPD (l0 = startLoadingManifest, g0 = onManifestLoadCompleted,
 * h0 = processManifest, j0 = resolveUtcTimingElement, b0 = refreshSourceInfo) and refreshes a
 * DashTimeline; g = createPeriod. Fields keep the fork's names: G0 = manifest, N0 = first period id,
 * m0 = base URL exclusions, h0 = chunk source factory, A0 = transfer listener, j0 = CMCD, k0 = DRM,
 * l0 = load error policy, K0 = elapsed realtime offset, x0 = error thrower, i0 = loader factory,
 * w0 = emsg callback, d0 = player id, t0 = periods by id, r0 = manifest callback, e0 = retry count,
 * z0 = the loader, B0 = a deferred stale-manifest error.
 */
public class DashMediaSource extends BaseMediaSource {
    public final MediaItem mediaItem;
    public final DataSource.Factory manifestDataSourceFactory;
    public final ParsingLoadable.Parser<? extends DashManifest> manifestParser;
    public final DashChunkSource.Factory h0;
    public final CompositeSequenceableLoaderFactory i0;
    public final CmcdConfiguration j0;
    public final DrmSessionManager k0;
    public final LoadErrorHandlingPolicy l0;
    public final long fallbackTargetLiveOffsetMs, livePresentationDelayMs;
    public BaseUrlExclusionList m0 = new BaseUrlExclusionList();
    public DashManifest G0;
    public int N0;
    public long K0 = C.TIME_UNSET;
    public TransferListener A0;
    public final Loader z0 = new Loader();
    public final LoaderErrorThrower x0 = z0;
    public final a_2 w0 = new a_2() {};
    public PlayerId d0;
    public final SparseArray<MediaPeriod> t0 = new SparseArray<>();
    public ManifestCallback r0;
    public int e0 = 3;
    public DashManifestStaleException B0;
    public IOException manifestError;

    public DashMediaSource(MediaItem mediaItem, DataSource.Factory manifestDataSourceFactory, ParsingLoadable.Parser<? extends DashManifest> manifestParser, DashChunkSource.Factory chunkSourceFactory, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, CmcdConfiguration cmcdConfiguration, DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy, long fallbackTargetLiveOffsetMs, long livePresentationDelayMs) {
        this.mediaItem = mediaItem; this.manifestDataSourceFactory = manifestDataSourceFactory; this.manifestParser = manifestParser; this.h0 = chunkSourceFactory;
        this.i0 = compositeSequenceableLoaderFactory; this.j0 = cmcdConfiguration; this.k0 = drmSessionManager; this.l0 = loadErrorHandlingPolicy;
        this.fallbackTargetLiveOffsetMs = fallbackTargetLiveOffsetMs; this.livePresentationDelayMs = livePresentationDelayMs;
    }
    @Override public MediaItem getMediaItem() { return mediaItem; }
    @Override protected void prepareSourceInternal(TransferListener transferListener) { A0 = transferListener; d0 = playerId; l0(); }
    @Override public void maybeThrowSourceInfoRefreshError() throws IOException { if (manifestError != null) throw manifestError; }

    /** startLoadingManifest */
    public void l0() {
        if (r0 == null) r0 = new ManifestCallback();
        if (retryHandler == null) retryHandler = new android.os.Handler(android.os.Looper.myLooper() != null ? android.os.Looper.myLooper() : android.os.Looper.getMainLooper());
        loadManifest(0, SystemClock.elapsedRealtime());
    }
    private android.os.Handler retryHandler;
    /** One load of the MPD; a failed one is retried after the callback's delay, as the engine's loader does. */
    private void loadManifest(int errors, long start) {
        ParsingLoadable<DashManifest> loadable = new ParsingLoadable<>(4, manifestDataSourceFactory.createDataSource(), new DataSpec(mediaItem.localConfiguration.uri), manifestParser);
        try {
            loadable.load();
            manifestError = null;
            g0(loadable, SystemClock.elapsedRealtime(), SystemClock.elapsedRealtime() - start);
        } catch (IOException e) {
            int count = errors + 1;
            Loader.LoadErrorAction action = r0.P(loadable, SystemClock.elapsedRealtime(), SystemClock.elapsedRealtime() - start, e, count);
            boolean retry = action != null && action.isRetry() && count <= e0;
            // The error is thrown to the engine (maybeThrowSourceInfoRefreshError) once the load has failed more often
            // than the policy's minimum retry count, or for good.
            if (!retry || count > l0.getMinimumLoadableRetryCount(4)) manifestError = e;
            if (retry) retryHandler.postDelayed(() -> loadManifest(count, start), Math.max(0, action.b));
        }
    }
    @Override protected void releaseSourceInternal() { if (retryHandler != null) retryHandler.removeCallbacksAndMessages(null); manifestError = null; }
    /** onManifestLoadCompleted */
    public void g0(ParsingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        G0 = (DashManifest) loadable.f;
        if (G0 != null && G0.i != null) j0(G0.i); else h0(true);
    }
    /** resolveUtcTimingElement: the device clock is used. */
    public void j0(UtcTimingElement utcTimingElement) { K0 = System.currentTimeMillis() - SystemClock.elapsedRealtime(); h0(true); }
    /** processManifest */
    public void h0(boolean scheduleRefresh) {
        DashManifest m = G0;
        if (m == null || m.c() == 0) return;
        long durationUs = m.b == C.TIME_UNSET ? C.TIME_UNSET : Util.Y(m.b);
        long windowStartMs = m.a == C.TIME_UNSET ? C.TIME_UNSET : m.a + m.b(0).b;
        // A dynamic manifest's window is its time-shift buffer depth, ending now (the device clock, kept as an elapsed
        // real time offset), played from its live edge less the item's target live offset.
        boolean dvr = m.d && m.b == C.TIME_UNSET && m.f != C.TIME_UNSET;
        if (dvr && K0 == C.TIME_UNSET) K0 = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        if (dvr) { durationUs = Util.Y(m.f); windowStartMs = Util.D(K0) - m.f; }
        lastWindowStartMs = windowStartMs;
        long targetUs = Util.Y(mediaItem.liveConfiguration.targetOffsetMs);
        b0(new DashTimeline(m.a, windowStartMs, K0, N0, 0, durationUs, dvr ? (targetUs == C.TIME_UNSET ? durationUs : Math.max(0, durationUs - targetUs)) : 0, m, mediaItem, m.d ? mediaItem.liveConfiguration : null));
    }
    /** createPeriod in the fork's name; the subclass builds its own period. */
    public MediaPeriod g(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        int periodIndex = (Integer) id.a - N0;
        DashMediaPeriod period = new DashMediaPeriod(N0 + periodIndex, G0, m0, periodIndex, h0, A0, j0, k0, V(id), l0, W(id), K0, x0, allocator, i0, w0, d0);
        t0.put(N0 + periodIndex, period);
        return period;
    }
    public long lastWindowStartMs = C.TIME_UNSET;
    @Override public final MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        MediaPeriod p = g(id, allocator, startPositionUs);
        if (p instanceof DashMediaPeriod) ((DashMediaPeriod) p).windowStartMs = lastWindowStartMs;
        return p;
    }
    @Override public void releasePeriod(MediaPeriod period) { int i = t0.indexOfValue(period); if (i >= 0) t0.removeAt(i); }

    /** Decides what a failed manifest load does: P = onLoadError. */
    public class ManifestCallback {
        public Loader.LoadErrorAction P(ParsingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            return errorCount <= e0 ? Loader.createRetryAction(false, l0.getRetryDelayMsFor(error)) : Loader.Y;
        }
    }

    /** y = presentationStartTimeMs, X = windowStartTimeMs, Y = elapsedRealtimeEpochOffsetMs, Z = firstPeriodId, c0 = offsetInFirstPeriodUs, d0 = windowDurationUs, e0 = windowDefaultStartPositionUs, f0 = manifest, g0 = mediaItem, h0 = liveConfiguration; r = getAdjustedWindowDefaultStartPositionUs. */
    public static class DashTimeline extends Timeline {
        public final long y, X, Y, c0, d0, e0;
        public final int Z;
        public final DashManifest f0;
        public final MediaItem g0;
        public final MediaItem.LiveConfiguration h0;
        public DashTimeline(long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, int firstPeriodId, long offsetInFirstPeriodUs, long windowDurationUs, long windowDefaultStartPositionUs, DashManifest manifest, MediaItem mediaItem, MediaItem.LiveConfiguration liveConfiguration) {
            y = presentationStartTimeMs; X = windowStartTimeMs; Y = elapsedRealtimeEpochOffsetMs; Z = firstPeriodId; c0 = offsetInFirstPeriodUs; d0 = windowDurationUs; e0 = windowDefaultStartPositionUs; f0 = manifest; g0 = mediaItem; h0 = liveConfiguration;
        }
        public long r(long defaultPositionProjectionUs) { return e0; }
        @Override public int getWindowCount() { return 1; }
        @Override public Window getWindow(int i, Window w, long projection) {
            w.set(Window.class, g0, f0, X, true, f0.d, h0, r(projection), d0, 0, getPeriodCount() - 1, c0);
            w.d0 = Y;
            return w;
        }
        @Override public int getPeriodCount() { return f0.c(); }
        @Override public Period getPeriod(int i, Period p, boolean setIds) {
            Object id = setIds ? f0.b(i).a : null, uid = setIds ? Integer.valueOf(Z + i) : null;
            return p.set(id, uid, 0, f0.e(i), Util.Y(f0.b(i).b - f0.b(0).b) - c0);
        }
        @Override public int getIndexOfPeriod(Object uid) { if (!(uid instanceof Integer)) return C.INDEX_UNSET; int i = (Integer) uid - Z; return i < 0 || i >= getPeriodCount() ? C.INDEX_UNSET : i; }
        @Override public Object getUidOfPeriod(int i) { return Z + i; }
    }

    /** a = chunk source factory, b = manifest data source factory, c = CMCD factory, d = DRM provider, e = loader factory, f = load error policy, g = fallback target live offset, h = min live start position, i = manifest parser. */
    public static class Factory implements com.bitmovin.media3.exoplayer.source.MediaSource.Factory {
        public final DashChunkSource.Factory a;
        public final DataSource.Factory b;
        public CmcdConfiguration.Factory c;
        public DrmSessionManagerProvider d = item -> DrmSessionManager.DRM_UNSUPPORTED;
        public CompositeSequenceableLoaderFactory e;
        public LoadErrorHandlingPolicy f = new DefaultLoadErrorHandlingPolicy();
        public long g = 30000, h = C.TIME_UNSET;
        public ParsingLoadable.Parser<? extends DashManifest> i;
        public Factory(DashChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) { a = chunkSourceFactory; b = manifestDataSourceFactory; }
        public Factory e(DrmSessionManagerProvider provider) { d = provider; return this; }
        /** createMediaSource */
        public DashMediaSource d(MediaItem mediaItem) {
            return new DashMediaSource(mediaItem, b, i == null ? new DashManifestParser() : i, a, e, c == null ? null : c.a(), d.b(mediaItem), f, g, h);
        }
    }
}
