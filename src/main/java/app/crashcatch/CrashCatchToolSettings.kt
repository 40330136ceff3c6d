package app.crashcatch

/** Whether the SDK's crash catching tool is on; the spot's config switches it (on unless the config says otherwise). */
object CrashCatchToolSettings {
    @JvmStatic
    var crashCatchToolEnabled: Boolean = true

    /** Breadcrumbs kept for the crash catching tool, in order. */
    @JvmStatic
    val logs: MutableList<Any> = mutableListOf()

    @JvmStatic
    fun addLog(log: Any) {
        logs.add(log)
    }
}
