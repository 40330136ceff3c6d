// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer;

/** Holds the live offset the player aims at; j = the current target live offset (us). */
public final class DefaultLivePlaybackSpeedControl implements LivePlaybackSpeedControl {
    public final float a, b;
    public final long c, d, e0, f0;
    public final float g0;
    public long j = com.bitmovin.media3.common.C.TIME_UNSET;
    public long r = com.bitmovin.media3.common.C.TIME_UNSET, s = com.bitmovin.media3.common.C.TIME_UNSET;
    public long targetLiveOffsetOverrideUs = com.bitmovin.media3.common.C.TIME_UNSET;
    public DefaultLivePlaybackSpeedControl(float fallbackMinPlaybackSpeed, float fallbackMaxPlaybackSpeed, long minUpdateIntervalMs, float proportionalControlFactorUs, long maxLiveOffsetErrorUsForUnitSpeed, long targetLiveOffsetIncrementOnRebufferUs, float minPossibleLiveOffsetSmoothingFactor) {
        a = fallbackMinPlaybackSpeed; b = fallbackMaxPlaybackSpeed; c = minUpdateIntervalMs; d = maxLiveOffsetErrorUsForUnitSpeed; e0 = targetLiveOffsetIncrementOnRebufferUs; f0 = 0; g0 = minPossibleLiveOffsetSmoothingFactor;
    }
    @Override public void e(long liveOffsetUs) { targetLiveOffsetOverrideUs = liveOffsetUs; if (liveOffsetUs != com.bitmovin.media3.common.C.TIME_UNSET) j = liveOffsetUs; }

    /** a..g = the builder's defaults, in the constructor's order. */
    public static final class Builder {
        public float a = 0.97f, b = 1.03f;
        public long c = 1000;
        public float d = 1.0e-7f;
        public long e = 20000, f = 500000;
        public float g = 0.999f;
    }
}
