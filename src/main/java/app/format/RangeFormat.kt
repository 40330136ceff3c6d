package app.format

/** Formats a bound of app.imaging.BytesRange; an open end (Int.MAX_VALUE) is written as nothing. */
class RangeFormat(@JvmField val kind: Int, @JvmField val arity: Int) {
    companion object {
        @JvmStatic
        fun formatBound(value: Int): String = if (value == Int.MAX_VALUE) "" else value.toString()
    }
}
