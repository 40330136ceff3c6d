/*
 * Holds a start and end bound with value equality and prints them as two formatted bounds joined
 * by a hyphen.
 */
package app.imaging

import app.format.RangeFormat
import app.ranges.RangeDefaults
import com.google.android.gms.internal.measurement.p4_2
import java.util.Locale

class BytesRange(@JvmField val start: Int, @JvmField val end: Int) {

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Compares exact classes, so a subclass instance never equals a BytesRange even with the
        // same bounds.
        if (BytesRange::class.java != other?.javaClass) {
            return false
        }
        other as BytesRange
        return start == other.start && end == other.end
    }

    override fun hashCode(): Int {
        // For example, start 2 and end 5 give 2 * 31 + 5 = 67.
        return start * 31 + end
    }

    override fun toString(): String {
        // A null locale makes String.format apply no localization.
        return String.format(null as Locale?, "%s-%s", RangeFormat.formatBound(start), RangeFormat.formatBound(end))
    }

    companion object {
        init {
            RangeFormat(25, 0)
        }

        @JvmField
        val defaultRangeLazy = p4_2.v(RangeDefaults.DEFAULT_RANGE)
    }
}
