// Stand-in for the Airship SDK's layout environments under the invented names the code calls (Airship is not served).
package layoutenvironment

import android.app.Activity
import kotlinx.coroutines.flow.MutableSharedFlow

class ViewEnvironment(
    val activity: Activity,
    val viewEventSource: Any?,
    val pageEventSource: Any?,
    val formEventSource: Any?,
    val isIgnoringSafeAreas: Boolean,
)

/** A model's environment: its state, its display timer and its layout events (i). */
class ModelEnvironment(val layoutState: Any?, val displayTimer: Any?, val defaultArgs: Any?) {
    val i = MutableSharedFlow<Any>(extraBufferCapacity = 64)
}
