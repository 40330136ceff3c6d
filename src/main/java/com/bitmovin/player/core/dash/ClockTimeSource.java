/*
 * Adapts a ClockSource to the media source's ClockProvider: prepare does nothing, and the reported
 * offset is the clock source's current time in milliseconds, read on each call.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.clock.ClockSource;

public final class ClockTimeSource implements PlayerDashMediaSource.ClockProvider {
    public final ClockSource clockSynchronizationService;

    public ClockTimeSource(ClockSource clockSynchronizationService) {
        this.clockSynchronizationService = clockSynchronizationService;
    }

    @Override
    public void prepare() {
    }

    @Override
    public long getOffsetMs() {
        return clockSynchronizationService.getTimeMs();
    }
}
