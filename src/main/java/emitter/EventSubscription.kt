package emitter

import com.bitmovin.player.event.PrivateCastEvent

/**
 * One listener of cast events as the emitter keeps it.
 */
class EventSubscription(@JvmField val action: (PrivateCastEvent) -> Unit) {
    /** Cast listeners stay until removed. */
    @JvmField
    val once: Boolean = false

    /** The name ListenerMaps reads. */
    val listener: (PrivateCastEvent) -> Unit
        get() = action
}
