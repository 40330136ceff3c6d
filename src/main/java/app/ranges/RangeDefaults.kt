package app.ranges

import java.util.regex.Pattern

/** The initialiser of app.imaging.BytesRange's lazy value: the pattern that splits a range header ("bytes 0-99/200"). */
object RangeDefaults {
    @JvmField
    val DEFAULT_RANGE: () -> Pattern = { Pattern.compile("[-/ ]") }
}
