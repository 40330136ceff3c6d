package com.bitmovin.player.core.a0

import com.bitmovin.player.event.PrivateCastEvent

/**
 * A [q_2] listener as a cast event action; two wrappers of the same listener are equal, so the
 * wrapper made to remove a listener finds the one made to add it.
 */
class r_2(private val listener: q_2) : (PrivateCastEvent) -> Unit {
    override fun invoke(event: PrivateCastEvent) {
        listener.a(event)
    }

    override fun equals(other: Any?): Boolean = other is r_2 && other.listener == listener

    override fun hashCode(): Int = listener.hashCode()
}

/** The wrapper b_2 makes when adding a listener: the same as [r_2]. */
typealias t_2 = r_2
