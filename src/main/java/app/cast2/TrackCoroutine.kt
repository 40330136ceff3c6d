package app.cast2

import com.bitmovin.player.core.cast.CastSession as d0_2

public class TrackCoroutine(val items: IntArray, val manager: d0_2) : suspend (Any?) -> Unit {
    // Sends every index to the manager's channel in order.
    override suspend fun invoke(scope: Any?) {
        for (item in items) {
            // send may suspend until the channel accepts the value, so indexes arrive one at a
            // time in array order.
            manager.signal.send(item)
        }
    }
}
