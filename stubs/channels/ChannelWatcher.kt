// Stand-in for the Airship SDK's preference-center channel watcher (Airship is not served): its per-channel
// jobs; observing starts nothing (no Airship backend).
package channels

import app.flow.InAppPayload
import kotlinx.coroutines.Job

class ChannelWatcher {
    val channelJobs: MutableMap<InAppPayload, Job> = HashMap()
    val stateJobs: MutableMap<InAppPayload, Job> = HashMap()

    fun observe(channel: InAppPayload, registered: Boolean) {}
}
