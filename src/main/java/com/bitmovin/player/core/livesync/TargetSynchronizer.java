/*
 * Single-method contract taking current and target latency, a seek threshold, primary and
 * secondary TargetSynchronizationConfig values and a PlaybackService to apply synchronization
 * through.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.api.live.TargetSynchronizationConfig;
import com.bitmovin.player.core.playback.PlaybackService;

public interface TargetSynchronizer {
    void applySynchronization(double currentLatency, double targetLatency, double seekThreshold, TargetSynchronizationConfig primaryConfig, TargetSynchronizationConfig secondaryConfig, PlaybackService playbackService);
}
