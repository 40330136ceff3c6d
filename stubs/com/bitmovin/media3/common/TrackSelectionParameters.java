// Stand-in for the player's fork of androidx.media3's TrackSelectionParameters (not served): only the builder steps the
// track dialogs call, under the fork's names (b = clear the overrides of a track type, g = ignore a track type's
// selection flags, d = unset the preferred text language); it holds the types set, selects no track.
package com.bitmovin.media3.common;

import java.util.HashSet;
import java.util.Set;

public final class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT = new TrackSelectionParameters(new HashSet<>(), new HashSet<>(), false);

    public final Set<Integer> clearedOverrideTypes;
    public final Set<Integer> ignoredFlagTypes;
    public final boolean noPreferredText;

    TrackSelectionParameters(Set<Integer> cleared, Set<Integer> ignored, boolean noPreferredText) {
        this.clearedOverrideTypes = cleared;
        this.ignoredFlagTypes = ignored;
        this.noPreferredText = noPreferredText;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static final class Builder {
        private final Set<Integer> cleared;
        private final Set<Integer> ignored;
        private boolean noPreferredText;

        Builder(TrackSelectionParameters from) {
            cleared = new HashSet<>(from.clearedOverrideTypes);
            ignored = new HashSet<>(from.ignoredFlagTypes);
            noPreferredText = from.noPreferredText;
        }

        public Builder b(int trackType) {
            cleared.add(trackType);
            return this;
        }

        public Builder g(int trackType) {
            ignored.add(trackType);
            return this;
        }

        public Builder d() {
            noPreferredText = true;
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(cleared, ignored, noPreferredText);
        }
    }
}
