/*
 * On PlayerEvent.Destroy, calls b(null) on the analytics object's c_3. Any other event type throws
 * at the cast.
 */
package player.analytics.events2

import com.bitmovin.player.analytics.events.e_2
import com.bitmovin.player.api.event.PlayerEvent

internal class DestroyListener (private val analytics: e_2) : (Any) -> Unit {
    override fun invoke(event: Any) {
        event as PlayerEvent.Destroy
        analytics.c_3.b(null)
    }

}
