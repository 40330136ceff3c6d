package emitter

import com.bitmovin.player.api.event.Event

/**
 * One listener of player events as the emitter keeps it; [once] removes it after its first event.
 * Its callers: core/a0/b_2, core/events/ListenerMaps.
 */
class ActionSubscription(@JvmField val once: Boolean, @JvmField val action: (Event) -> Unit) {
    /** The name ListenerMaps reads. */
    val listener: (Event) -> Unit
        get() = action
}
