/*
 * Maps the flow with MappedFlow kind 11 and collects the results into the modal activity through
 * CollectorAdapter kind 24, suspending until collection ends.
 */
package app.embedded.layout

import app.flow2.MappedFlow
import app.playback.flows.CollectorAdapter
import com.urbanairship.android.layout.ui.ModalActivity

class ModalActivityCollector(
    private val flow: ip.h_2<*>,
    private val activity: ModalActivity
) {

    suspend fun collectState() {
        MappedFlow(flow, 11).collect(CollectorAdapter(activity, 24))
    }
}
