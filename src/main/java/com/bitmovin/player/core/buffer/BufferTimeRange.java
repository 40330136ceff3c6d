/*
 * Immutable pair of nullable start and end times, compared by value.
 */
package com.bitmovin.player.core.buffer;

import java.util.Objects;

public final class BufferTimeRange {
    public final Double start;
    public final Double end;

    public BufferTimeRange(Double start, Double end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Both fields go through Objects.equals, so two nulls compare equal and a null never
        // equals a number.
        if (!(o instanceof BufferTimeRange)) {
            return false;
        }
        BufferTimeRange other = (BufferTimeRange) o;
        if (!Objects.equals(start, other.start)) {
            return false;
        }
        if (!Objects.equals(end, other.end)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double start = this.start;
        // Null counts as 0, so start=null and end=null hash to 0, and otherwise the result is 31
        // times start's hash plus end's hash.
        int result = (start == null ? 0 : start.hashCode()) * 31;
        Double end = this.end;
        return result + (end != null ? end.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BufferTimeRange(start=" + start + ", end=" + end + ")";
    }
}
