/*
 * Adapts the player engine's latency readings to the LatencyRange interface by turning the
 * engine's TIME_UNSET sentinel into null and converting units. Min and max arrive in microseconds
 * and are divided by 1000 before millisToSeconds, current latency is already in milliseconds, and
 * setLatency converts seconds to milliseconds.
 */
package com.bitmovin.player.core.livesync;

import ag.c1;

import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.sources.TimeUnits;
import com.bitmovin.media3.common.C;

public final class ExoPlayerLiveOffsetTranslator implements LatencyRange {

    public final PlayerEngine exoPlayer;

    public ExoPlayerLiveOffsetTranslator(PlayerEngine exoPlayer) {
        c1.u(exoPlayer, "exoPlayer");
        this.exoPlayer = exoPlayer;
    }

    @Override
    public Double getMinLatency() {
        Long totalBuffered = this.exoPlayer.getMinLatencyUs();
        // A TIME_UNSET reading means there is no value, so it is reported as null instead of as a
        // large negative number.
        int isSet = totalBuffered.longValue() != C.TIME_UNSET ? 1 : 0;
        Double latency = null;
        if (isSet == 0) {
            totalBuffered = null;
        }
        // The integer division drops sub-millisecond remainders: 2,500,999 µs / 1000 gives 2,500
        // ms before millisToSeconds is applied.
        return totalBuffered != null ? Double.valueOf(TimeUnits.millisToSeconds(totalBuffered.longValue() / 1000)) : latency;
    }

    @Override
    public Double getMaxLatency() {
        Long bufferedPosition = this.exoPlayer.getMaxLatencyUs();
        int isSet = bufferedPosition.longValue() != C.TIME_UNSET ? 1 : 0;
        Double latency = null;
        if (isSet == 0) {
            bufferedPosition = null;
        }
        return bufferedPosition != null ? Double.valueOf(TimeUnits.millisToSeconds(bufferedPosition.longValue() / 1000)) : latency;
    }

    @Override
    public void setLatency(Double latency) {
        // A null latency sends TIME_UNSET to the engine, which is the same sentinel the getters
        // turn back into null.
        this.exoPlayer.setLatencyMs(latency != null ? TimeUnits.secondsToMillis(latency.doubleValue()) : C.TIME_UNSET);
    }

    @Override
    public Double getCurrentLatency() {
        Long bufferedMs = this.exoPlayer.getCurrentLatencyMs();
        int isSet = bufferedMs.longValue() != C.TIME_UNSET ? 1 : 0;
        Double latency = null;
        if (isSet == 0) {
            bufferedMs = null;
        }
        // There is no divide by 1000 here, because getCurrentLatencyMs already returns
        // milliseconds.
        return bufferedMs != null ? Double.valueOf(TimeUnits.millisToSeconds(bufferedMs.longValue())) : latency;
    }
}
