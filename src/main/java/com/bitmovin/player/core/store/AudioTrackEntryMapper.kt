/*
 * Reducer step that records an UpdateSelectedAudio action's track, quality and auto-selection flag
 * under its period id, returning a new map; other actions fail the cast.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.core.source.CombinedPeriodId
import com.bitmovin.player.core.track.AudioTrackInfo

internal class AudioTrackEntryMapper(
    private val action: SourceAction,
) : (Map<CombinedPeriodId, AudioTrackInfo?>) -> Map<CombinedPeriodId, AudioTrackInfo?> {
    override fun invoke(value: Map<CombinedPeriodId, AudioTrackInfo?>): Map<CombinedPeriodId, AudioTrackInfo?> {
        val updateAction = action as SourceAction.UpdateSelectedAudio
        val periodId = updateAction.periodId
        // A null track stores a null entry rather than removing the key.
        val trackInfo = updateAction.track?.let {
            AudioTrackInfo(it, updateAction.quality, updateAction.isQualityAutoSelected)
        }

        // An existing entry for that period is replaced.
        return value + (periodId to trackInfo)
    }
}
