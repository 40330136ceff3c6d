/*
 * Represents a point in ad playback either as a fraction of the duration or as an absolute time.
 * Both subclasses are final classes holding a single double, with value equality based on
 * Double.compare and a matching hash.
 */
package com.bitmovin.player.core.tracking;

public abstract class PlaybackOffset {

    /**
     * Offset given as a fraction; the field is named percentage, but nothing here fixes its range.
     */
    public static final class FractionOffset extends PlaybackOffset {
        public final double percentage;

        public FractionOffset(double percentage2) {
            super(0);
            this.percentage = percentage2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FractionOffset)) {
                return false;
            }
            FractionOffset other = (FractionOffset) obj;
            // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching
            // Double.hashCode.
            return Double.compare(this.percentage, other.percentage) == 0;
        }

        @Override
        public int hashCode() {
            return Double.hashCode(this.percentage);
        }

        @Override
        public String toString() {
            return "Fraction(percentage=" + this.percentage + ")";
        }
    }

    /**
     * Offset given as an absolute time in seconds.
     */
    public static final class TimeOffset extends PlaybackOffset {
        public final double seconds;

        public TimeOffset(double seconds2) {
            super(0);
            this.seconds = seconds2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TimeOffset)) {
                return false;
            }
            TimeOffset other = (TimeOffset) obj;
            return Double.compare(this.seconds, other.seconds) == 0;
        }

        @Override
        public int hashCode() {
            return Double.hashCode(this.seconds);
        }

        @Override
        public String toString() {
            // The label reads second, while the field is named seconds.
            return "Time(second=" + this.seconds + ")";
        }
    }

    /**
     * Private, so only code inside PlaybackOffset, including its nested subclasses, can create
     * offsets.
     */
    private PlaybackOffset() {
    }

    /**
     * The int argument is ignored; both subclasses pass 0 and reach the private constructor
     * through it.
     */
    public PlaybackOffset(int i) {
        this();
    }
}
