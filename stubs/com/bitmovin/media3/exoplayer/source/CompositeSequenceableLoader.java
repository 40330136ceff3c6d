// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.exoplayer.LoadingInfo;
import java.util.ArrayList;
import java.util.List;

/** Several loaders as one: the least next load position and buffered position of them. */
public class CompositeSequenceableLoader implements SequenceableLoader {
    public final List<? extends SequenceableLoader> loaders;
    /** x: each loader with the track types it serves (loadersWithTrackTypes). */
    public final List<SequenceableLoaderWithTrackTypes> x = new ArrayList<>();
    public CompositeSequenceableLoader(List<? extends SequenceableLoader> loaders, List<? extends List<Integer>> trackTypes) {
        this.loaders = loaders;
        for (int i = 0; i < loaders.size(); i++) x.add(new SequenceableLoaderWithTrackTypes(loaders.get(i), trackTypes.get(i)));
    }

    /** A loader and the track types it serves (y = trackTypes). */
    public static final class SequenceableLoaderWithTrackTypes implements SequenceableLoader {
        public final SequenceableLoader loader;
        public final List<Integer> y;
        public SequenceableLoaderWithTrackTypes(SequenceableLoader loader, List<Integer> trackTypes) { this.loader = loader; this.y = trackTypes; }
        @Override public long a() { return loader.a(); }
        @Override public long t() { return loader.t(); }
        @Override public boolean q(LoadingInfo info) { return loader.q(info); }
        @Override public boolean h() { return loader.h(); }
        @Override public void x(long positionUs) { loader.x(positionUs); }
    }
    @Override public long a() { long m = Long.MAX_VALUE; for (SequenceableLoader l : loaders) { long v = l.a(); if (v != C.TIME_END_OF_SOURCE) m = Math.min(m, v); } return m == Long.MAX_VALUE ? C.TIME_END_OF_SOURCE : m; }
    @Override public long t() { long m = Long.MAX_VALUE; for (SequenceableLoader l : loaders) { long v = l.t(); if (v != C.TIME_END_OF_SOURCE) m = Math.min(m, v); } return m == Long.MAX_VALUE ? C.TIME_END_OF_SOURCE : m; }
    @Override public boolean q(LoadingInfo info) { boolean any = false; for (SequenceableLoader l : loaders) any |= l.q(info); return any; }
    @Override public boolean h() { for (SequenceableLoader l : loaders) if (l.h()) return true; return false; }
    @Override public void x(long positionUs) { for (SequenceableLoader l : loaders) l.x(positionUs); }
}
