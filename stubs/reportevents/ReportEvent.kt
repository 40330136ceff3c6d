// Stand-in for the Airship SDK's layout reporting events under the invented names the code calls (Airship is not served):
// a resolution (a button tap or a dismissal) with the time the layout was shown for.
package reportevents

class ReportEvent(val resolution: Resolution)

class Resolution(val type: Any, val displayTime: Long, val state: Any?)

class ButtonTap(val identifier: String, val description: String?)

object Dismissed
