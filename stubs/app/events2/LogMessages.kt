// Stand-in for the Airship SDK's log messages of identifier edits under the invented name the code calls (Airship is
// not served).
package app.events2

object LogMessages {
    const val TRACKING_DISABLED_MSG = "Analytics disabled, ignoring associated identifiers."
    const val DUPLICATE_IDENTIFIERS_MSG = "Skipping analytics event addition for duplicate associated identifiers."
}
