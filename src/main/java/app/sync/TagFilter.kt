package app.sync

/** Decides whether a tag group may be edited. */
abstract class TagFilter {
    abstract fun accept(s: String): Boolean
}
