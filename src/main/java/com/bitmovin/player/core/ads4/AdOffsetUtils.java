/*
 * Moves content playback past the span an ad replaces, using the ad item's contentSkipDuration,
 * and then runs the given callback. When that duration is not above zero, nothing is moved and the
 * callback does not run.
 */
package com.bitmovin.player.core.ads4;

import ag.c1;

import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.player.core.playback.PlaybackController;
import com.bitmovin.player.core.store.PlayerStore2;

public abstract class AdOffsetUtils {
    public static final void applyAdStartOffset(ScheduledAdItem scheduledAdItem, PlayerStore2 store, LiveTimeline timeService, PlaybackController playbackService, vo.a_2 supplier) {
        c1.u(store, "store");
        c1.u(timeService, "timeService");
        c1.u(playbackService, "playbackService");
        Double d = scheduledAdItem.adItem.contentSkipDuration;
        Double d2 = d.doubleValue() > 0.0d ? d : null;
        if (d2 != null) {
            double dDoubleValue = d2.doubleValue();
            if (playbackService.isLive()) {
                // Time shift values are never positive
                double timeShift = timeService.getTimeShift() + dDoubleValue;
                playbackService.timeShiftTo(!(timeShift > 0.0d) ? timeShift : 0.0d, false);
            } else {
                double dOffsetOrDefault = dDoubleValue + scheduledAdItem.resolveOffsetOrZero(timeService.getDuration());
                // Seeks only forward: an offset of 60 plus a skip of 15 targets 75, but if
                // playback is already at 80 the player stays where it is.
                if (dOffsetOrDefault > ((Number) store.getPlaybackState().playbackTime.getValue()).doubleValue()) {
                    playbackService.seek(dOffsetOrDefault, false);
                }
            }
            supplier.invoke();
        }
    }
}
