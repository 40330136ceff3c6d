package com.bitmovin.player.core.store

import com.bitmovin.player.core.tracks.AudioTrackInfo

internal class AudioTrackEntryMapper(
    private val action: SourceAction,
) : (Map<String?, AudioTrackInfo?>) -> Map<String?, AudioTrackInfo?> {
    override fun invoke(value: Map<String?, AudioTrackInfo?>): Map<String?, AudioTrackInfo?> {
        // Throws ClassCastException for any other action type.
        val updateAction = action as SourceAction.UpdateSelectedAudio
        val periodId = updateAction.periodId
        val trackInfo = updateAction.track?.let {
            AudioTrackInfo(it, updateAction.quality, updateAction.isQualityAutoSelected)
        }

        // Adds or replaces the periodId entry; a null track stores a null value and keeps the key.
        return value + (periodId to trackInfo)
    }
}
