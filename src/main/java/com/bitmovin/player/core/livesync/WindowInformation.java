/*
 * Sealed, immutable base for window timing snapshots, either live or VOD, holding window, session
 * and local session start times, a synthesized-start flag, a duration and a nullable epoch offset;
 * its equals and hashCode form the shared part each subclass extends.
 */
package com.bitmovin.player.core.livesync;

import androidx.emoji2.text.flatbuffer.a_2;

public abstract sealed class WindowInformation permits LiveWindowInformation, VodWindowInformation {
    public final boolean areStartTimesSynthesized;

    /**
     * Nullable, unlike the other fields, and left out of both equals and hashCode, so two windows
     * differing only here compare equal.
     */
    public final Long elapsedRealTimeEpochOffset;
    public final long duration;
    public final long localSessionStartTime;
    public final long sessionStartTime;
    public final long windowStartTime;

    public WindowInformation(long windowStartTime, long sessionStartTime, long localSessionStartTime, boolean areStartTimesSynthesized, long duration, Long elapsedRealTimeEpochOffset) {
        this.windowStartTime = windowStartTime;
        this.sessionStartTime = sessionStartTime;
        this.localSessionStartTime = localSessionStartTime;
        this.areStartTimesSynthesized = areStartTimesSynthesized;
        this.duration = duration;
        this.elapsedRealTimeEpochOffset = elapsedRealTimeEpochOffset;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowInformation)) {
            return false;
        }
        WindowInformation otherWindowInformation = (WindowInformation) other;
        if (this.windowStartTime != otherWindowInformation.windowStartTime || this.sessionStartTime != otherWindowInformation.sessionStartTime || this.localSessionStartTime != otherWindowInformation.localSessionStartTime || this.areStartTimesSynthesized != otherWindowInformation.areStartTimesSynthesized || this.duration != otherWindowInformation.duration) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same five fields that equals compares, so equal objects hash alike; the hash of
        // duration is added to the result last.
        return a_2.k(this.areStartTimesSynthesized, a_2.g(this.localSessionStartTime, a_2.g(this.sessionStartTime, Long.hashCode(this.windowStartTime) * 31, 31), 31), 31) + Long.hashCode(this.duration);
    }
}
