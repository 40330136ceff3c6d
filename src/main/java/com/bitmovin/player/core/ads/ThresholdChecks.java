package com.bitmovin.player.core.ads;

public abstract class ThresholdChecks {
    // True once the time has reached the item's resolved schedule offset.
    public static final boolean isReached(ScheduledAdItem scheduledAdItem, double time, Double duration) {
        Double offset = scheduledAdItem.updateOffset(duration);
        // A null offset never counts as reached, whatever the time.
        return offset != null && time >= offset;
    }
}
