/*
 * Outcome of an ad break's playback, as one of three cases: success, failure before playback
 * began, or playback that ran until an error. Success is a singleton, while the two failure cases
 * each carry the ErrorEvent and compare by it. Consumers tell the cases apart by type.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.deficiency.ErrorEvent;

import java.util.Objects;

public interface PlaybackResult {
    /**
     * Private constructor ensures INSTANCE is the only Success, so identity and equals agree.
     */
    final class Success implements PlaybackResult {
        public static final Success INSTANCE = new Success();

        private Success() {}

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed value because all Success instances are equal.
            return -852749904;
        }

        @Override
        public final String toString() {
            return "Success";
        }
    }

    /**
     * Failure where the ad did not start playing; holds the cause.
     */
    final class FailedBeforePlayback implements PlaybackResult {
        public final ErrorEvent error;

        public FailedBeforePlayback(ErrorEvent error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FailedBeforePlayback)) {
                return false;
            }
            FailedBeforePlayback other = (FailedBeforePlayback) o;
            return Objects.equals(error, other.error);
        }

        @Override
        public final int hashCode() {
            // error is dereferenced here, so instances used in hashed collections need a non-null
            // error, even though equals tolerates null.
            return error.hashCode();
        }

        @Override
        public final String toString() {
            return "FailedBeforePlayback(error=" + error + ")";
        }
    }

    /**
     * Failure that occurred after playback had started.
     */
    final class PlayedUntilError implements PlaybackResult {
        public final ErrorEvent error;

        public PlayedUntilError(ErrorEvent error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlayedUntilError)) {
                return false;
            }
            PlayedUntilError other = (PlayedUntilError) o;
            return Objects.equals(error, other.error);
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        public final String toString() {
            return "PlayedUntilError(error=" + error + ")";
        }
    }
}
