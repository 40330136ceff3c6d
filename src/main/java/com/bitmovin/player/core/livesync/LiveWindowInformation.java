/*
 * Immutable window snapshot for live sources that adds a suggested live edge and a start position,
 * both longs within the window, to the base WindowInformation fields, and gives value equality,
 * hashing and a readable string over all of them.
 */
package com.bitmovin.player.core.livesync;

import androidx.emoji2.text.flatbuffer.a_2;

public final class LiveWindowInformation extends WindowInformation {
    public final long startPositionInWindow;
    public final long suggestedLiveEdgeInWindow;

    public LiveWindowInformation(long windowStartTime, long sessionStartTime, long localSessionStartTime, boolean areStartTimesSynthesized, long duration, Long elapsedRealTimeEpochOffset, long suggestedLiveEdgeInWindow, long startPositionInWindow) {
        super(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset);
        this.suggestedLiveEdgeInWindow = suggestedLiveEdgeInWindow;
        this.startPositionInWindow = startPositionInWindow;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the other object to be a LiveWindowInformation and to match every base field
        // that WindowInformation.equals compares; a VodWindowInformation with the same base fields
        // is never equal.
        if (!(other instanceof LiveWindowInformation) || !super.equals(other)) {
            return false;
        }
        LiveWindowInformation otherLiveWindowInformation = (LiveWindowInformation) other;
        if (this.suggestedLiveEdgeInWindow != otherLiveWindowInformation.suggestedLiveEdgeInWindow || this.startPositionInWindow != otherLiveWindowInformation.startPositionInWindow) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from the base hash so it stays consistent with equals, which also checks the base
        // fields, then combines it with the two live-only fields.
        return Long.hashCode(this.startPositionInWindow) + a_2.g(this.suggestedLiveEdgeInWindow, super.hashCode() * 31, 31);
    }

    public String toString() {
        return "LiveWindowInformation(windowStartTime=" + this.windowStartTime + ", sessionStartTime=" + this.sessionStartTime + ", localSessionStartTime=" + this.localSessionStartTime + ", areStartTimesSynthesized=" + this.areStartTimesSynthesized + ", duration=" + this.duration + ", suggestedLiveEdgeInWindow=" + this.suggestedLiveEdgeInWindow + ", startPositionInWindow=" + this.startPositionInWindow + ", elapsedRealTimeEpochOffset=" + this.elapsedRealTimeEpochOffset + ')';
    }
}
