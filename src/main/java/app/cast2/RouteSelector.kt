package app.cast2

import checks.ThreadChecks
import com.bitmovin.player.core.cast.d0_2
import suspension.CoroutineYield

public class RouteSelector(val owner: d0_2, val index: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        // Returns at once when the item is already present.
        val item = owner.x.itemAt(index)
        if (item != null) {
            return item
        }
        // Negative or out-of-range indexes return null without reading the channel.
        val inRange = if (index >= 0) {
            val queue = owner.x
            // The queue size may only be read on the main thread.
            ThreadChecks.checkMainThread("Must be called from the main thread.")
            index < queue.items.size
        } else {
            false
        }
        if (!inRange) {
            return null
        }
        // Wait until the requested index is announced on the channel.
        var announced = owner.Y.receive()
        // Announcements for other indexes are consumed and dropped, not put back.
        while ((announced as Number).toInt() != index) {
            CoroutineYield.suspendYield()
            announced = owner.Y.receive()
        }
        return owner.x.itemAt(index)
    }
}
