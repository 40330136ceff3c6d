// Stand-in for the Airship SDK's layout reporting types (Airship is not served): the display timer, a pager's data
// and the layout data reported with an event.
package layoutreporting

import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner

/** Time in ms since the layout was shown, plus the time it had been shown before. */
class DisplayTimer(owner: LifecycleOwner, private val restoredTime: Long) {
    private val start = SystemClock.elapsedRealtime()

    fun time(): Long = restoredTime + (SystemClock.elapsedRealtime() - start)
}

data class PagerData(val identifier: String, val pageIndex: Int, val pageId: String, val count: Int)

data class LayoutData(val pagerData: PagerData?)
