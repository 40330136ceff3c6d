/*
 * Reads current, maximum and minimum latency as nullable Doubles, and sets latency.
 */
package com.bitmovin.player.core.livesync;

public interface LatencyRange {
    Double getCurrentLatency();

    Double getMaxLatency();

    Double getMinLatency();

    void setLatency(Double latency);
}
