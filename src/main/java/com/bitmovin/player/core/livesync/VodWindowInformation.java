/*
 * Window snapshot for non-live sources that adds no fields to WindowInformation and overrides
 * equality, hashing and toString only to pin the type.
 */
package com.bitmovin.player.core.livesync;

public final class VodWindowInformation extends WindowInformation {
    /**
     * The six values go unchanged to WindowInformation.
     */
    public VodWindowInformation(long windowStartTime, long sessionStartTime, long localSessionStartTime, boolean areStartTimesSynthesized, long duration, Long elapsedRealTimeEpochOffset) {
        super(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check keeps a LiveWindowInformation with identical base fields from counting as
        // equal, so equality stays symmetric with LiveWindowInformation.equals.
        if (!(other instanceof VodWindowInformation) || !super.equals(other)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Reusing the base hash is enough since no fields are added.
        return super.hashCode();
    }

    public String toString() {
        return "VodWindowInformation(windowStartTime=" + this.windowStartTime + ", sessionStartTime=" + this.sessionStartTime + ", localSessionStartTime=" + this.localSessionStartTime + ", areStartTimesSynthesized=" + this.areStartTimesSynthesized + ", duration=" + this.duration + ", elapsedRealTimeEpochOffset=" + this.elapsedRealTimeEpochOffset + ')';
    }
}
