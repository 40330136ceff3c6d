/*
 * Reducer step returning a SetPreferredAudioTrack action's track, ignoring the old value; other
 * actions throw.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.api.media.audio.AudioTrack

internal class AudioTrackIdMapper(
    private val action: SourceAction,
) : (AudioTrack?) -> AudioTrack? {
    override fun invoke(value: AudioTrack?): AudioTrack? =
        (action as SourceAction.SetPreferredAudioTrack).track
}
