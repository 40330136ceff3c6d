/*
 * Disposable source of live edge time, maximum time shift and target latency.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.base.internal.Disposable;

public interface LiveTimelineSource extends Disposable {
    double getLiveEdgeTime();

    double getMaxTimeShift();

    double getTargetLatency();
}
