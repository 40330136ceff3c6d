// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.util.Util;

/** Holds the live offset the player aims at; j = the current target live offset (us). The speed follows the error to it. */
public final class DefaultLivePlaybackSpeedControl implements LivePlaybackSpeedControl {
    public final float a, b;
    public final long c, d, e0, f0;
    public final float g0, p;
    public long j = C.TIME_UNSET;
    public long r = C.TIME_UNSET, s = C.TIME_UNSET;
    public long targetLiveOffsetOverrideUs = C.TIME_UNSET;
    private long mediaTargetUs = C.TIME_UNSET;
    private float minSpeed, maxSpeed;
    public DefaultLivePlaybackSpeedControl(float fallbackMinPlaybackSpeed, float fallbackMaxPlaybackSpeed, long minUpdateIntervalMs, float proportionalControlFactorUs, long maxLiveOffsetErrorUsForUnitSpeed, long targetLiveOffsetIncrementOnRebufferUs, float minPossibleLiveOffsetSmoothingFactor) {
        a = fallbackMinPlaybackSpeed; b = fallbackMaxPlaybackSpeed; c = minUpdateIntervalMs; p = proportionalControlFactorUs; d = maxLiveOffsetErrorUsForUnitSpeed; e0 = targetLiveOffsetIncrementOnRebufferUs; f0 = 0; g0 = minPossibleLiveOffsetSmoothingFactor;
    }
    @Override public void e(long liveOffsetUs) { targetLiveOffsetOverrideUs = liveOffsetUs; j = liveOffsetUs != C.TIME_UNSET ? liveOffsetUs : mediaTargetUs; }

    /** The item's target offset and speeds (the fallbacks where unset); speeds of 1 both turn the control off. */
    @Override public void setLiveConfiguration(MediaItem.LiveConfiguration live) {
        minSpeed = live.minPlaybackSpeed != -Float.MAX_VALUE ? live.minPlaybackSpeed : a;
        maxSpeed = live.maxPlaybackSpeed != -Float.MAX_VALUE ? live.maxPlaybackSpeed : b;
        mediaTargetUs = minSpeed == 1f && maxSpeed == 1f ? C.TIME_UNSET : Util.Y(live.targetOffsetMs);
        e(targetLiveOffsetOverrideUs);
    }

    /** 1 near the target; else 1 + p * error, within the item's speeds. */
    @Override public float getAdjustedPlaybackSpeed(long liveOffsetUs, long bufferedDurationUs) {
        if (mediaTargetUs == C.TIME_UNSET || j == C.TIME_UNSET) return 1f;
        long errorUs = liveOffsetUs - j;
        return Math.abs(errorUs) < d ? 1f : Math.max(minSpeed, Math.min(maxSpeed, 1f + p * errorUs));
    }

    /** a..g = the builder's defaults, in the constructor's order. */
    public static final class Builder {
        public float a = 0.97f, b = 1.03f;
        public long c = 1000;
        public float d = 1.0e-7f;
        public long e = 20000, f = 500000;
        public float g = 0.999f;
    }
}
