/*
 * Requires a DenylistSubtitleTrack action, else ClassCastException, and returns a new set: the
 * input plus a null element.
 */
package com.bitmovin.player.core.store

public class SetToStringMapper(private val action: SourceAction) : Function1<Set<*>, Any?> {
    override fun invoke(set: Set<*>): Any? {
        action as SourceAction.DenylistSubtitleTrack
        return set + null
    }
}
