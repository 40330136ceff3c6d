/*
 * Ignores the incoming AudioQuality and returns the quality from a SetPreferredAudioQuality
 * action; any other action type throws ClassCastException.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.api.media.audio.quality.AudioQuality

public class AudioQualityFieldSelector(private val action: SourceAction) : Function1<AudioQuality, Any?> {
    override fun invoke(audioQuality: AudioQuality): Any? {
        return (action as SourceAction.SetPreferredAudioQuality).quality
    }
}
