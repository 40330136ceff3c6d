/*
 * Value pair that identifies one period by both its source-level uid and its playlist-level uid.
 * Two instances are equal only when both parts are equal, and the hash mixes both parts.
 */
package com.bitmovin.player.core.source;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedPeriodId {

    public final MediaUid.SourceUid source;
    public final MediaUid.PlaylistUid playlist;

    public CombinedPeriodId(MediaUid.SourceUid source, MediaUid.PlaylistUid playlist) {
        this.source = source;
        this.playlist = playlist;
    }

    public static final Companion companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedPeriodId)) {
            return false;
        }
        CombinedPeriodId combinedPeriodId = (CombinedPeriodId) other;
        if (!Intrinsics.areEqual(source, combinedPeriodId.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(playlist, combinedPeriodId.playlist)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two hashes as source * 31 + playlist, so a source hash of 2 and a playlist hash
     * of 5 give 67. Both fields must be non-null here, unlike in equals.
     */
    @Override
    public final int hashCode() {
        return (source.hashCode() * 31) + playlist.hashCode();
    }

    @Override
    public final String toString() {
        return "CombinedPeriodId(source=" + source + ", playlist=" + playlist + ")";
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
