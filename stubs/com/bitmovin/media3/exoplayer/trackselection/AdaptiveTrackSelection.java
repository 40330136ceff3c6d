// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.trackselection;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.exoplayer.source.chunk.MediaChunkIterator;
import com.bitmovin.media3.exoplayer.upstream.BandwidthMeter;
import java.util.List;

/** Chooses the highest track whose bitrate fits the bandwidth estimate: r = selected index, s = reason. */
public class AdaptiveTrackSelection extends BaseTrackSelection {
    public final BandwidthMeter bandwidthMeter;
    public final float bandwidthFraction;
    public int r, s = 1;
    public AdaptiveTrackSelection(TrackGroup group, int[] tracks, int type, BandwidthMeter bandwidthMeter, long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, int maxWidthToDiscard, int maxHeightToDiscard, float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease, List adaptationCheckpoints, Clock clock) {
        super(group == null ? new TrackGroup() : group, tracks, type);
        this.bandwidthMeter = bandwidthMeter; this.bandwidthFraction = bandwidthFraction <= 0 ? 0.7f : bandwidthFraction;
        this.r = determineIdealSelectedIndex();
    }
    @Override public int b() { return r; }
    @Override public int p() { return s; }
    @Override public Object getSelectionData() { return null; }
    @Override public void k(long positionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] iterators) {
        int ideal = determineIdealSelectedIndex();
        if (ideal != r) { r = ideal; s = 3; }
    }
    private int determineIdealSelectedIndex() {
        if (b == 0) return 0;
        long estimate = bandwidthMeter == null ? Long.MAX_VALUE : (long) (bandwidthMeter.f() * bandwidthFraction);
        int lowest = 0;
        for (int i = 0; i < b; i++) {
            if (d[i].bitrate <= estimate) return i;
            if (d[i].bitrate < d[lowest].bitrate) lowest = i;
        }
        return lowest;
    }

    /** a = min duration for quality increase, b = max for decrease, c = min to retain, d/e = max width/height to discard, f = bandwidth fraction, g = buffered fraction, h = clock. */
    public static class Factory implements ExoTrackSelection.Factory {
        public final int a = 10000, b = 25000, c = 25000, d = 1279, e = 719;
        public final float f = 0.7f, g = 0.75f;
        public final Clock h = Clock.DEFAULT;
        public AdaptiveTrackSelection b(TrackGroup group, int[] tracks, int type, BandwidthMeter bandwidthMeter, List checkpoints) {
            return new AdaptiveTrackSelection(group, tracks, type, bandwidthMeter, a, this.b, c, d, e, f, g, checkpoints, h);
        }
        @Override public ExoTrackSelection c(TrackGroup group, int[] tracks, int type, BandwidthMeter bandwidthMeter) {
            return tracks.length == 1 ? new FixedTrackSelection(group, tracks[0]) : b(group, tracks, type, bandwidthMeter, java.util.Collections.emptyList());
        }
    }
}
