package app.profile

/** The profile screen's error views. */
object ErrorHelper {
    /** Which error view is shown. */
    enum class ViewType
}
