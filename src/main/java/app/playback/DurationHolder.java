/*
 * Immutable value that pairs a duration with a live flag, with equality, hashing and text form all
 * built from both fields.
 */
package app.playback;

public final class DurationHolder {
    public final double duration;
    public final boolean live;

    public DurationHolder(double duration, boolean live) {
        this.duration = duration;
        this.live = live;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationHolder)) {
            return false;
        }
        DurationHolder durationHolder = (DurationHolder) obj;
        // Double.compare is used rather than ==, so two NaN durations count as equal and 0.0
        // differs from -0.0, which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.duration, durationHolder.duration) != 0) {
            return false;
        }
        return this.live == durationHolder.live;
    }

    public int hashCode() {
        return Boolean.hashCode(this.live) + (Double.hashCode(this.duration) * 31);
    }

    public String toString() {
        return androidx.emoji2.text.flatbuffer.a_2.x(new StringBuilder("DurationHolder(duration=").append(this.duration)
                .append(", isLive="), this.live, ')');
    }
}
