/*
 * Casts view to EventSourceView, which throws for other views, and collects its events into a
 * kind-16 StateCollector for host.
 */
package ui.pager.flow

import android.view.View
import flows.StateCollector
import widget.EventSourceView

class ViewAttachCoroutine(
    private val view: View,
    private val host: PagerButtonOwner,
) {
    suspend operator fun invoke() {
        (view as EventSourceView).events().collect(StateCollector(host, 16))
    }
}
