/*
 * Reducer step that replaces the value with a SetPlaybackAudioQuality action's quality; other
 * action types fail the cast.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.api.media.audio.quality.AudioQuality

internal class AudioQualityValueMapper(
    private val action: PlaybackAction,
) : (AudioQuality?) -> AudioQuality? {
    override fun invoke(value: AudioQuality?): AudioQuality? =
        (action as PlaybackAction.SetPlaybackAudioQuality).quality
}
