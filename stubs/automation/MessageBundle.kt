// Stand-in for the Airship SDK's in-app remote data holders (Airship is not served): the schedules and limits of each source.
package automation

import frequency.LimitRule
import kotlinx.coroutines.CoroutineScope
import remotedata.PayloadInfo
import remotedata.PayloadSource

data class MessageBundle(val schedules: List<AutomationSchedule>, val constraints: List<LimitRule>?)

data class SourceData(val bundle: MessageBundle, val timestamp: Long, val info: PayloadInfo?)

data class SourcesUpdate(val sources: Map<PayloadSource, SourceData>)

/** The remote data refresher: its scope and the number of refreshes run. */
class RefreshController(val scope: CoroutineScope) {
    var refreshes = 0

    suspend fun refresh() {
        refreshes++
    }
}
