// Stand-in for an Airship in-app automation class under the invented name the code calls (Airship is not served); only the called members.
package app.comments4

/** One tracked impression: its action (null until it has one) and its start time; the stand-in keeps no timing of its own. */
class ImpressionEntry(var action: Any?, var startTimeMillis: Long) {
    fun advance(now: Long) {}
}
