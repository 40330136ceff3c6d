package app.session

/** The three id lists joined from a user mapping; an empty one is null. */
class PartialSpec(@JvmField val primary: List<String>?, @JvmField val secondary: List<String>?, @JvmField val tertiary: List<String>?) {
    /** The same lists under the names AppIdResolver reads. */
    val first get() = primary
    val second get() = secondary
    val third get() = tertiary
}
