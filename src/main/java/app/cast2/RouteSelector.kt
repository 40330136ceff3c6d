/*
 * Suspending lookup of the queue item at index. It returns the item at once if present and returns
 * null for a negative or out-of-range index. Otherwise it waits on the session's signal channel,
 * which TrackCoroutine feeds, until that index arrives, then reads the item again. The final read
 * can still return null.
 */
package app.cast2

import ag.z0 as ThreadChecks
import com.bitmovin.player.core.cast.CastSession as d0_2
import app.util2.CommonUtils as CoroutineYield

public class RouteSelector(val owner: d0_2, val index: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val item = owner.queueManager.itemAt(index)
        if (item != null) {
            return item
        }
        val inRange = if (index >= 0) {
            val queue = owner.queueManager
            ThreadChecks.n("Must be called from the main thread.")
            index < queue.items.size
        } else {
            false
        }
        if (!inRange) {
            return null
        }
        // Wait until the requested index is announced on the channel.
        var announced = owner.signal.receive()
        // Received values are consumed even when they don't match. For example, waiting for 2
        // while 0, 1 and 2 arrive drops 0 and 1, with one yield after each.
        while ((announced as Number).toInt() != index) {
            CoroutineYield.suspendYield()
            announced = owner.signal.receive()
        }
        return owner.queueManager.itemAt(index)
    }
}
