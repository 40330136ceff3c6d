// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.LoadingInfo;
import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import java.util.ArrayList;
import java.util.List;

/** Plays several sources together (the main source and side-loaded subtitles): the first source's timeline, the union of the periods' tracks. */
public final class MergingMediaSource extends BaseMediaSource {
    private final MediaSource[] sources;
    private final Timeline[] timelines;
    public MergingMediaSource(MediaSource... sources) { this.sources = sources; this.timelines = new Timeline[sources.length]; }
    @Override public MediaItem getMediaItem() { return sources.length > 0 ? sources[0].getMediaItem() : MediaItem.EMPTY; }
    @Override protected void prepareSourceInternal(TransferListener transferListener) {
        for (int i = 0; i < sources.length; i++) {
            final int index = i;
            // The first source's timeline is published as soon as it arrives, whatever the other
            // sources have reported; the library waits until every child has reported a timeline
            // before publishing the first one.
            sources[i].prepareSource((source, t) -> { timelines[index] = t; if (index == 0) refreshSourceInfo(t); }, transferListener, playerId);
        }
    }
    @Override public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        MediaPeriod[] periods = new MediaPeriod[sources.length];
        for (int i = 0; i < sources.length; i++) {
            Timeline t = timelines[i];
            Object uid = i == 0 || t == null || t.getPeriodCount() == 0 ? id.periodUid : t.getUidOfPeriod(0);
            periods[i] = sources[i].createPeriod(id.a(uid), allocator, startPositionUs);
        }
        return new MergingPeriod(periods);
    }
    @Override public void releasePeriod(MediaPeriod period) {
        MergingPeriod m = (MergingPeriod) period;
        for (int i = 0; i < sources.length; i++) sources[i].releasePeriod(m.periods[i]);
    }
    /**
     * This stub releases none of the child sources here; the library releases every child when the
     * merged source is released.
     */
    @Override protected void releaseSourceInternal() { }

    static final class MergingPeriod implements MediaPeriod {
        final MediaPeriod[] periods;
        private int pending;
        private TrackGroupArray groups = TrackGroupArray.EMPTY;
        MergingPeriod(MediaPeriod[] periods) { this.periods = periods; }
        @Override public void r(Callback callback, long positionUs) {
            pending = periods.length;
            for (MediaPeriod p : periods) p.r(new Callback() {
                @Override public void k(MediaPeriod prepared) {
                    if (--pending > 0) return;
                    List<TrackGroup> all = new ArrayList<>();
                    for (MediaPeriod q : periods) for (int g = 0; g < q.s().length; g++) all.add(q.s().a(g));
                    groups = new TrackGroupArray(all.toArray(new TrackGroup[0]));
                    callback.onPrepared(MergingPeriod.this);
                }
                @Override public void c(MediaPeriod source) { callback.c(MergingPeriod.this); }
            }, positionUs);
        }
        @Override public TrackGroupArray s() { return groups; }
        /** Each selection goes to the period that holds its group; the streams those give are this period's. */
        @Override public long m(ExoTrackSelection[] s, boolean[] m, SampleStream[] st, boolean[] r, long positionUs) {
            for (MediaPeriod p : periods) {
                ExoTrackSelection[] own = new ExoTrackSelection[s.length];
                SampleStream[] streams = new SampleStream[s.length];
                for (int i = 0; i < s.length; i++) if (s[i] != null && p.s().b(s[i].j()) >= 0) own[i] = s[i];
                p.m(own, new boolean[s.length], streams, new boolean[s.length], positionUs);
                for (int i = 0; i < s.length; i++) if (own[i] != null) st[i] = streams[i];
            }
            return positionUs;
        }
        /**
         * No child period is seeked here; the library seeks every child and checks that they land
         * on the same position.
         */
        @Override public long g(long positionUs) { return positionUs; }
        @Override public long j() { return C.TIME_UNSET; }
        @Override public void l() throws java.io.IOException { for (MediaPeriod p : periods) p.l(); }
        @Override public long d(long positionUs, SeekParameters p) { return positionUs; }
        @Override public long e() { return C.TIME_UNSET; }
        @Override public void v(long positionUs, boolean toKeyframe) {}
        /**
         * A fixed end-of-source value; the library reports the smallest value over the child
         * periods.
         */
        @Override public long a() { return C.TIME_END_OF_SOURCE; }
        @Override public long t() { return C.TIME_END_OF_SOURCE; }
        @Override public boolean q(LoadingInfo info) { boolean loaded = false; for (MediaPeriod p : periods) loaded |= p.q(info); return loaded; }
        @Override public boolean h() { return false; }
        @Override public void x(long positionUs) {}
    }
}
