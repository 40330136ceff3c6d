package com.bitmovin.player.core.livesync;

public final class VodWindowInformation extends WindowInformation {
    /**
     * All fields are zero and the offset is null, so any two instances compare equal and hash
     * alike.
     */
    protected VodWindowInformation() {
        super(0L, 0L, 0L, false, 0L, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This is stricter than the base check, so another WindowInformation subtype with the same
        // fields is never equal.
        if (!(other instanceof VodWindowInformation) || !super.equals(other)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return super.hashCode();
    }

    public String toString() {
        return "VodWindowInformation(windowStartTime=" + this.windowStartTime + ", sessionStartTime=" + this.sessionStartTime + ", localSessionStartTime=" + this.localSessionStartTime + ", areStartTimesSynthesized=" + this.areStartTimesSynthesized + ", duration=" + this.duration + ", elapsedRealTimeEpochOffset=" + this.elapsedRealTimeEpochOffset + ')';
    }
}
