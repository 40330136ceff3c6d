/*
 * Maps the flow with MappedFlow kind 10, passes it through d.l0, and collects the results into the
 * holder through CollectorAdapter kind 23.
 */
package app.embedded.layout

import app.flow2.MappedFlow
import app.playback.flows.CollectorAdapter
import com.bumptech.glide.d

class ConvertedStateCollector(
    private val flow: ip.h_2<*>,
    private val collector: EmbeddedLayoutHolder
) {

    suspend fun collectState() {
        d.l0(MappedFlow(flow, 10)).collect(CollectorAdapter(collector, 23))
    }
}
