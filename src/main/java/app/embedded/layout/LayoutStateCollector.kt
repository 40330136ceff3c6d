/*
 * Maps the flow with MappedFlow kind 9 and collects the results into the layout host through
 * CollectorAdapter kind 22.
 */
package app.embedded.layout

import app.flow2.MappedFlow
import app.playback.flows.CollectorAdapter

class LayoutStateCollector(
    private val flow: ip.h_2<*>,
    private val collector: LayoutHost
) {
    suspend fun collectState() {
        MappedFlow(flow, 9).collect(CollectorAdapter(collector, 22))
    }
}
