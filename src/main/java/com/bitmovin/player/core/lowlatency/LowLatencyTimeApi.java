/*
 * LowLatencyApi implementation that only keeps a reference to the live timeline it is given.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.core.livesync.LiveTimeline;

public final class LowLatencyTimeApi implements LowLatencyApi {
    public final LiveTimeline timeService;

    public LowLatencyTimeApi(LiveTimeline timeService) {
        this.timeService = timeService;
    }
}
