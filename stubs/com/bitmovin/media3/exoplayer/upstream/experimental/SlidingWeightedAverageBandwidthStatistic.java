// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.upstream.experimental;

import java.util.ArrayDeque;

/** Weighted average of the last samples; a = the max total weight kept. */
public final class SlidingWeightedAverageBandwidthStatistic {
    public int a;
    private final ArrayDeque<long[]> samples = new ArrayDeque<>();
    private long weightSum;
    private double weightedSum;
    public SlidingWeightedAverageBandwidthStatistic(int maxWeight) { this.a = maxWeight; }
    public void addSample(long bytes, long elapsedUs) {
        long weight = (long) Math.sqrt(bytes);
        long bitrate = bytes * 8_000_000 / elapsedUs;
        samples.add(new long[]{weight, bitrate});
        weightSum += weight; weightedSum += (double) weight * bitrate;
        while (weightSum > a && samples.size() > 1) { long[] s = samples.poll(); weightSum -= s[0]; weightedSum -= (double) s[0] * s[1]; }
    }
    public long getBandwidthEstimate() { return weightSum == 0 ? Long.MIN_VALUE : (long) (weightedSum / weightSum); }
    public interface SampleEvictionFunction {}
}
