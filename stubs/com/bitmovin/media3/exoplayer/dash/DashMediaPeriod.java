// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.LoadingInfo;
import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.dash.manifest.AdaptationSet;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.dash.manifest.Representation;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.SampleStream;
import com.bitmovin.media3.exoplayer.source.SequenceableLoader;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.media3.exoplayer.source.chunk.ChunkSampleStream;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.LoaderErrorThrower;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * A DASH period: one track group per adaptation set (h0), with its TrackGroupInfo; n = buildSampleStream.
 * Fields keep the fork's names: t0 = manifest, u0 = period index, y = chunk source factory, f0 = error
 * thrower, d0 = base URL exclusions, e0 = elapsed realtime offset, X = transfer listener, o0 = player id,
 * Y = CMCD, g0 = allocator, Z = DRM, n0 = DRM events, c0 = load error policy, m0 = source events,
 * k0 = emsg handler, l0 = the emsg handlers of the streams.
 */
public class DashMediaPeriod implements MediaPeriod, SequenceableLoader.Callback<ChunkSampleStream> {
    public final int id, u0;
    public final DashManifest t0;
    public final BaseUrlExclusionList d0;
    public final DashChunkSource.Factory y;
    public final TransferListener X;
    public final CmcdConfiguration Y;
    public final DrmSessionManager Z;
    public final DrmSessionEventListener.EventDispatcher n0;
    public final LoadErrorHandlingPolicy c0;
    public final MediaSourceEventListener.EventDispatcher m0;
    public final long e0;
    public final LoaderErrorThrower f0;
    public final Allocator g0;
    public final PlayerId o0;
    public final PlayerEmsgHandler k0 = new PlayerEmsgHandler();
    public final IdentityHashMap<ChunkSampleStream, PlayerEmsgHandler.PlayerTrackEmsgHandler> l0 = new IdentityHashMap<>();
    public final TrackGroupArray h0;
    public final TrackGroupInfo[] trackGroupInfos;
    /** The loader factory, the streams' combined loader (as the engine builds it on each selection) and the window start the source gives. */
    public final CompositeSequenceableLoaderFactory loaderFactory;
    public SequenceableLoader loader;
    public long windowStartMs = C.TIME_UNSET;

    public DashMediaPeriod(int id, DashManifest manifest, BaseUrlExclusionList baseUrlExclusionList, int periodIndex, DashChunkSource.Factory chunkSourceFactory, TransferListener transferListener, CmcdConfiguration cmcdConfiguration, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher, long elapsedRealtimeOffsetMs, LoaderErrorThrower manifestLoaderErrorThrower, Allocator allocator, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, a_2 playerEmsgCallback, PlayerId playerId) {
        this.id = id; this.t0 = manifest; this.d0 = baseUrlExclusionList; this.u0 = periodIndex; this.y = chunkSourceFactory; this.X = transferListener; this.Y = cmcdConfiguration;
        this.Z = drmSessionManager; this.n0 = drmEventDispatcher; this.c0 = loadErrorHandlingPolicy; this.m0 = mediaSourceEventDispatcher; this.e0 = elapsedRealtimeOffsetMs; this.f0 = manifestLoaderErrorThrower; this.g0 = allocator; this.o0 = playerId;
        List<TrackGroup> groups = new ArrayList<>();
        List<TrackGroupInfo> infos = new ArrayList<>();
        List<AdaptationSet> sets = manifest.b(periodIndex).c;
        for (int i = 0; i < sets.size(); i++) {
            AdaptationSet s = sets.get(i);
            Format[] formats = new Format[s.c.size()];
            for (int r = 0; r < formats.length; r++) formats[r] = ((Representation) s.c.get(r)).b;
            groups.add(new TrackGroup(id + ":" + i, formats));
            infos.add(new TrackGroupInfo(new int[]{i}, s.b, groups.size() - 1, -1, -1));
        }
        this.h0 = new TrackGroupArray(groups.toArray(new TrackGroup[0]));
        this.trackGroupInfos = infos.toArray(new TrackGroupInfo[0]);
        this.loaderFactory = compositeSequenceableLoaderFactory; this.loader = compositeSequenceableLoaderFactory.empty();
    }
    /** What the stand-in has loaded of the period (its position in µs): a live window's segments published by now on the window's clock, else all. */
    public long availableEndUs() { return t0.d && windowStartMs != C.TIME_UNSET ? (com.bitmovin.media3.common.util.Util.D(e0) - windowStartMs) * 1000 : C.TIME_END_OF_SOURCE; }
    /** buildSampleStream */
    public ChunkSampleStream n(TrackGroupInfo info, ExoTrackSelection selection, long positionUs) {
        DashChunkSource source = y.d(f0, t0, d0, u0, info.a, selection, info.b, e0, false, new ArrayList(), null, X, o0, Y);
        return new ChunkSampleStream(info.b, new int[0], new Format[0], source, this, g0, positionUs, Z, n0, c0, m0);
    }
    public Callback callback;
    @Override public void c(ChunkSampleStream source) { if (callback != null) callback.c(this); }
    @Override public void r(Callback callback, long positionUs) { this.callback = callback; callback.onPrepared(this); }
    @Override public TrackGroupArray s() { return h0; }
    @Override public long m(ExoTrackSelection[] selections, boolean[] mayRetain, SampleStream[] streams, boolean[] reset, long positionUs) {
        for (int i = 0; i < selections.length; i++) {
            if (selections[i] == null) continue;
            int g = h0.b(selections[i].j());
            if (g >= 0 && streams[i] == null) { streams[i] = n(trackGroupInfos[g], selections[i], positionUs); reset[i] = true; }
        }
        List<ChunkSampleStream> loaders = new ArrayList<>();
        ArrayList<List<Integer>> types = new ArrayList<>();
        for (SampleStream s : streams) if (s instanceof ChunkSampleStream) { ((ChunkSampleStream) s).loadedUpToUs = this::availableEndUs; loaders.add((ChunkSampleStream) s); types.add(java.util.Collections.singletonList(((ChunkSampleStream) s).primaryTrackType)); }
        loader = loaderFactory.a(loaders, types);
        return positionUs;
    }
    @Override public long g(long positionUs) { return positionUs; }
    @Override public long j() { return C.TIME_UNSET; }
    @Override public void l() throws java.io.IOException { f0.maybeThrowError(); }
    @Override public long d(long positionUs, SeekParameters seekParameters) { return positionUs; }
    @Override public long e() { return C.TIME_UNSET; }
    @Override public void v(long positionUs, boolean toKeyframe) {}
    @Override public long a() { return loader.a(); }
    @Override public long t() { return loader.t(); }
    @Override public boolean q(LoadingInfo info) { return loader.q(info); }
    @Override public boolean h() { return false; }
    @Override public void x(long positionUs) {}

    /** a = adaptation set indices, b = track type, c = primary group index, f = embedded event message group index, g = embedded caption group index. */
    public static final class TrackGroupInfo {
        public final int[] a;
        public final int b, c, f, g;
        public TrackGroupInfo(int[] adaptationSetIndices, int trackType, int primaryTrackGroupIndex, int embeddedEventMessageTrackGroupIndex, int embeddedClosedCaptionTrackGroupIndex) {
            a = adaptationSetIndices; b = trackType; c = primaryTrackGroupIndex; f = embeddedEventMessageTrackGroupIndex; g = embeddedClosedCaptionTrackGroupIndex;
        }
    }
}
