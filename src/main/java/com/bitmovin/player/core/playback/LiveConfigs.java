/*
 * Fills in a SourceLiveConfig from the player-wide LiveConfig when the source supplies none, and
 * returns a supplied one unchanged. The latency value comes from lowLatencyConfig.targetLatency,
 * or from liveEdgeOffset when there is no low-latency config. The two synchronization settings
 * come from the catchup and fallback configs, or else from the shared fastTargetSync and
 * slowTargetSync defaults.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.live.TargetSynchronizationConfig;

public abstract class LiveConfigs {

    /**
     * Default used when there is no catchup config: seek threshold positive infinity and rate 1.2,
     * in the argument order used with catchupConfig below.
     */
    public static final TargetSynchronizationConfig fastTargetSync =
            new TargetSynchronizationConfig(
                    Double.POSITIVE_INFINITY, 1.2F);

    /**
     * Default used when there is no fallback config: the same infinite threshold with rate 0.95.
     */
    public static final TargetSynchronizationConfig slowTargetSync =
            new TargetSynchronizationConfig(
                    Double.POSITIVE_INFINITY, 0.95F);

    public static final SourceLiveConfig resolveSourceLiveConfig(
            SourceLiveConfig sourceLiveConfig, LiveConfig liveConfig) {
        if (sourceLiveConfig == null) {
            Double lowLatencyMaxDrift;
            LowLatencyConfig lowLatencyConfig = liveConfig.lowLatencyConfig;
            if (lowLatencyConfig == null) {
                // liveEdgeOffset is unboxed without a null check, so it must be set whenever
                // lowLatencyConfig is null. Example: 3.0 gives 3.0, and -1.0 gives null.
                Double targetLatency = liveConfig.liveEdgeOffset;
                // A negative target latency leaves the value unset.
                if (targetLatency.doubleValue() >= 0.0) {
                    lowLatencyMaxDrift = targetLatency;
                } else {
                    lowLatencyMaxDrift = null;
                }
            } else {
                lowLatencyMaxDrift = lowLatencyConfig.targetLatency;
            }

            LowLatencySynchronizationConfig catchupSync;
            TargetSynchronizationConfig targetSync;
            // The assignment inside the condition reads catchupConfig only when lowLatencyConfig
            // exists.
            if (lowLatencyConfig != null &&
                    (catchupSync = lowLatencyConfig.catchupConfig) != null) {
                targetSync = new TargetSynchronizationConfig(
                        catchupSync.seekThreshold, catchupSync.playbackRate
                );
            } else {
                targetSync = fastTargetSync;
            }

            LowLatencySynchronizationConfig fallbackSync;
            TargetSynchronizationConfig fallbackTargetSync;
            if (lowLatencyConfig != null &&
                    (fallbackSync = lowLatencyConfig.fallbackConfig) != null) {
                fallbackTargetSync = new TargetSynchronizationConfig(
                        fallbackSync.seekThreshold, fallbackSync.playbackRate
                );
            } else {
                fallbackTargetSync = slowTargetSync;
            }
            // minTimeShiftBufferDepth is always copied from liveConfig on this path.
            sourceLiveConfig = new SourceLiveConfig(
                    lowLatencyMaxDrift,
                    targetSync,
                    fallbackTargetSync,
                    liveConfig.minTimeShiftBufferDepth
            );
        }
        return sourceLiveConfig;
    }
}
