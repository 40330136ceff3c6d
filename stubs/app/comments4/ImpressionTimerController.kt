// Stand-in for an Airship in-app automation class under the invented name the code calls (Airship is not served); only the called members.
package app.comments4

import kotlinx.coroutines.CancellableContinuation

/** Holds the display's waiting continuation and its session state. */
class ImpressionTimerController(var session: Any?) {
    var continuation: CancellableContinuation<Any?>? = null
}
