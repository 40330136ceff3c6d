/*
 * Disposable view of current time, live latency and time-shift offset.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.base.internal.Disposable;

public interface PlaybackTimeline extends Disposable {
    double getCurrentTime();

    double getLiveLatency();

    double getTimeShiftOffset();
}
