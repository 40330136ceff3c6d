// Stand-in for an Airship SDK log message lambda under the invented name the code calls (logging.LogMessage; Airship is
// not served): kind 16 tells of an embedded view request queued under its id.
package logging

class LogMessage(private val value: Any?, private val kind: Int) : () -> String {
    override fun invoke() = "Queued embedded view request for $value"
}
