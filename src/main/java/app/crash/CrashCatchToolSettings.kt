package app.crash

/** Whether the SDK's crash catching is on for this spot (the config's mobile SDK section sets it at start-up). */
object CrashCatchToolSettings {
    @JvmField
    var crashCatchToolEnabled: Boolean = true
}
