/*
 * Models a playback transition as one of three value types: a shared Playback instance for the
 * start, a Seek between two PlayheadPosition values, and a TimeShift between two double times with
 * an optional SeekMode. Each variant defines equals, hashCode and toString over its fields, so
 * equal transitions compare and hash alike and can serve as keys or be checked for duplicates.
 */
package com.bitmovin.player.core.state2;

import ag.c1;

import com.bitmovin.player.api.SeekMode;

/**
 * A transition of the playback: its start, a seek or a time shift.
 */
public abstract class PlaybackTransition {
    /**
     * The int argument is ignored and only forwards to the private constructor; every nested
     * variant passes 0.
     */
    public PlaybackTransition(int i) {
        this();
    }

    private PlaybackTransition() {
    }

    /**
     * Indicates the start of playback.
     */
    public static final class Playback extends PlaybackTransition {

        /**
         * The constructor is private, so outside this class this is the only Playback instance.
         */
        public static final PlaybackTransition.Playback INSTANCE = new PlaybackTransition.Playback();

        private Playback() {
            super(0);
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            // Any Playback equals any other, which matches the constant hash below.
            if (!(other instanceof PlaybackTransition.Playback)) {
                return false;
            }

            final PlaybackTransition.Playback playback = (PlaybackTransition.Playback)other;
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value suffices because every Playback instance is equal.
            return 266137619;
        }

        @Override
        public final String toString() {
            return "Playback";
        }
    }

    public static final class Seek extends PlaybackTransition {
        public final PlayheadPosition from;
        public final PlayheadPosition to;
        public final Visibility origin;

        public Seek(final PlayheadPosition from, final PlayheadPosition to, final Visibility origin) {
            super(0);
            this.from = from;
            this.to = to;
            this.origin = origin;
        }

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("Seek(from=");
            sb.append(this.from);
            sb.append(", to=");
            sb.append(this.to);
            sb.append(", origin=");
            sb.append(this.origin);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlaybackTransition.Seek)) {
                return false;
            }
            final PlaybackTransition.Seek seek = (PlaybackTransition.Seek)other;
            // Equality needs both positions to match and the same origin, which is compared by
            // reference.
            return c1.k(this.from, seek.from) && c1.k(this.to, seek.to) && this.origin == seek.origin;
        }

        @Override
        public final int hashCode() {
            // Fields are combined in declaration order with the multiplier 31 and int overflow
            // wraps; a null from, to or origin makes this throw NullPointerException.
            return (this.from.hashCode() * 31 + this.to.hashCode()) * 31 + this.origin.hashCode();
        }
    }

    public static final class TimeShift extends PlaybackTransition {
        public final SeekMode mode;
        public final double to;
        public final Visibility origin;
        public final double from;

        /**
         * Parameter order (from, to, origin, mode) differs from the field declaration order; mode
         * may be null.
         */
        public TimeShift(final double from, final double to, final Visibility origin, final SeekMode mode) {
            super(0);
            this.from = from;
            this.to = to;
            this.origin = origin;
            this.mode = mode;
        }

        @Override
        public final int hashCode() {
            final int from = Double.hashCode(this.from);
            final int to = Double.hashCode(this.to);
            final int hashCode = this.origin.hashCode();
            final SeekMode mode = this.mode;
            int hashCode2;
            // A null mode hashes as 0, so a TimeShift without a mode still gets a hash.
            if (mode == null) {
                hashCode2 = 0;
            }
            else {
                hashCode2 = mode.hashCode();
            }
            // Combined as from, to, origin, mode, each step multiplied by 31; for example from =
            // 0.0 and to = 0.0 both hash to 0, leaving only origin and mode.
            return ((from * 31 + to) * 31 + hashCode) * 31 + hashCode2;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlaybackTransition.TimeShift)) {
                return false;
            }
            final PlaybackTransition.TimeShift timeShift = (PlaybackTransition.TimeShift)other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // agrees with Double.hashCode so equal objects hash alike.
            return Double.compare(this.from, timeShift.from) == 0 && Double.compare(this.to, timeShift.to) == 0 && this.origin == timeShift.origin && this.mode == timeShift.mode;
        }

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("TimeShift(from=");
            sb.append(this.from);
            sb.append(", to=");
            sb.append(this.to);
            sb.append(", origin=");
            sb.append(this.origin);
            sb.append(", mode=");
            sb.append(this.mode);
            sb.append(')');
            return sb.toString();
        }
    }
}
