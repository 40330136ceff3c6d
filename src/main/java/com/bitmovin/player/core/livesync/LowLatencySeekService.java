/*
 * Decides whether to call timeShift(0.0) on the given PlaybackService by comparing d, d2 and d3
 * and choosing one of two configs. The first config applies only when d > d2 > d3 and the
 * secondary source has more than 0.5 of forward buffer for both audio and video. The second config
 * applies when d2 > d.
 */
package com.bitmovin.player.core.livesync;

import ag.c1;

import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.live.TargetSynchronizationConfig;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.buffer.SourceHolder;
import com.bitmovin.player.core.playback.PlaybackService;
import com.bitmovin.player.core.playback.PlayerSource;

public final class LowLatencySeekService implements TargetSynchronizer {
    public final SourceHolder bufferGuard;

    public LowLatencySeekService(SourceHolder bufferGuard) {
        c1.u(bufferGuard, "bufferGuard");
        this.bufferGuard = bufferGuard;
    }

    @Override
    public void applySynchronization(double d, double d2, double d3, TargetSynchronizationConfig targetSynchronizationConfig, TargetSynchronizationConfig targetSynchronizationConfig2, PlaybackService playbackService) {
        boolean timeshiftBeyondTarget = d2 > d3;
        boolean BeyondLiveEdge = d > d2 && timeshiftBeyondTarget;
        boolean bufferAvailable = false;
        if (BeyondLiveEdge) {
            PlayerSource playerSource = this.bufferGuard.sourceProvider.getSecondarySource();
            if (playerSource != null) {
                BufferType bufferType = BufferType.ForwardDuration;
                // Taking the smaller of the audio and video levels means both must exceed 0.5.
                double bufferLevel = Math.min(playerSource.getBufferLevel(bufferType, MediaType.Audio).level, playerSource.getBufferLevel(bufferType, MediaType.Video).level);

                if (bufferLevel > 0.5) {
                    bufferAvailable = true;
                }
            }
        }

        TargetSynchronizationConfig config = (BeyondLiveEdge && bufferAvailable) ? targetSynchronizationConfig : d2 > d ? targetSynchronizationConfig2 : null;

        // Nothing happens when no config applies or when |d2 - d| is below that config's
        // seekThreshold. For example, d2 = 10, d = 7 and threshold 5 give 3 < 5, so there is no
        // seek.
        if (config == null || Math.abs(d2 - d) < config.seekThreshold) {
            return;
        }

        playbackService.timeShift(0.0);
    }
}
