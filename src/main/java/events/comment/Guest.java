/*
 * TrackStateKt case with no data, shared through INSTANCE; all instances are equal and hash to one
 * constant.
 */
package events.comment;

public final class Guest extends TrackStateKt {
    public static final Guest INSTANCE = new Guest();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Guest)) {
            return false;
        } else {
            Guest that = (Guest) other;
            return true;
        }
    }

    public final int hashCode() {
        return -623289918;
    }

    public final String toString() {
        return "Guest";
    }
}
