/*
 * Reducer step that ignores the current value and returns a SetAudioDownloadQuality action's
 * quality; other actions throw.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.api.media.audio.quality.AudioQuality

internal class AudioQualityIdMapper(
    private val action: SourceAction,
) : (AudioQuality?) -> AudioQuality? {
    override fun invoke(value: AudioQuality?): AudioQuality? =
        (action as SourceAction.SetAudioDownloadQuality).downloadQuality
}
