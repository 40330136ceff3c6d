/*
 * Keeps a TimeShiftService and a SeekMode chosen once from the player config at construction; both
 * fields are final, so neither changes afterwards.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.SeekMode;

import runtime.Intrinsics;

public final class StartPositionHolder {
    public final TimeShiftService timeShiftService;
    public final SeekMode seekMode;

    public StartPositionHolder(TimeShiftService timeShiftService, PlayerConfig playerConfig) {
        Intrinsics.checkNotNullParameter(timeShiftService, "timeShiftService");
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        this.timeShiftService = timeShiftService;
        // useDefaultSeekMode set to true leaves seekMode null; false selects SeekMode.ClosestSync.
        this.seekMode = playerConfig.playbackConfig.useDefaultSeekMode ? null : SeekMode.ClosestSync;
    }
}
