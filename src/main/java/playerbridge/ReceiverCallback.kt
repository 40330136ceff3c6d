/*
 * Type 0 records the current time in a RendererReportTracker's reports under its lock after
 * trimming old ones; other types reload the mapped cast source when the tracker is loaded and its
 * mapper ready.
 */
package playerbridge

import com.bitmovin.player.core.cast.CastItemIdTracker
import com.bitmovin.player.core.quality.RendererReportTracker

class ReceiverCallback(
    val receiver: Any,
    val type: Int,
) : () -> Unit {

    override fun invoke() {
        if (type == 0) {
            val lst = (receiver as RendererReportTracker);
            val lk = lst.lock
            val lock = lk;
            lock.lock()
            try {
                val time = lst.timeProvider.currentTime
                val sss = lst.reports
                // Drops reports older than one second before the current time
                val predicate = TimestampPredicate(0, time)
                val iterator = sss.iterator()
                // Removal stops at the first report within the last second; e.g. at time 5000 with
                // reports 3500 and 4200, only 3500 is dropped, leaving 4200 then 5000.
                while (iterator.hasNext() && (predicate.invoke(iterator.next()) as Boolean))
                    iterator.remove()
                sss.add(time)
            } finally {
                lock.unlock()
            }
        } else {
            val itemIdTracker = receiver as CastItemIdTracker
            val sourcesMapper = itemIdTracker.sourcesMapper
            if (sourcesMapper.isReady && itemIdTracker.loaded) {
                // Clearing loaded means each load triggers at most one source reload.
                itemIdTracker.loaded = false
                val delegate = itemIdTracker
                val mapIndex = sourcesMapper.getSourceByCastId(
                    (delegate.currentItemId) ?: -1
                )
                itemIdTracker.sourcesManager.loadSource(mapIndex)
            }
        }
    }
}
