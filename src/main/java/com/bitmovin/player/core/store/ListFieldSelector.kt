/*
 * Discards the incoming list and returns the tracks of a SetRemoteAudioTracks action, or throws
 * ClassCastException.
 */
package com.bitmovin.player.core.store

public class ListFieldSelector(private val action: SourceAction) : Function1<List<*>, Any?> {
    override fun invoke(list: List<*>): Any? {
        return (action as SourceAction.SetRemoteAudioTracks).tracks
    }
}
