/*
 * Stores an UpdateAvailableAudio action's tracks under its periodId in a new map. An existing
 * entry for that period is replaced, and the input map stays unchanged.
 */
package com.bitmovin.player.core.store

public class MapCombiner(private val action: SourceAction) : Function1<Map<*, *>, Any?> {
    override fun invoke(map: Map<*, *>): Any? {
        val updateAvailableAudio = action as SourceAction.UpdateAvailableAudio
        val periodId = updateAvailableAudio.periodId
        val tracks = updateAvailableAudio.tracks
        return map + Pair(periodId, tracks)
    }
}
