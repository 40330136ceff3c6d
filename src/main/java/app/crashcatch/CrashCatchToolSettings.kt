package app.crashcatch

/** Whether the SDK's crash catching tool is on; the spot's config switches it (on unless the config says otherwise). */
object CrashCatchToolSettings {
    @JvmStatic
    var crashCatchToolEnabled: Boolean = true
}
