/*
 * Reducer step returning a SetRemoteSelectedAudioTrack action's track, ignoring the old value;
 * other actions throw.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.api.media.audio.AudioTrack

internal class AudioTrackPropertyMapper(
    private val action: SourceAction,
) : (AudioTrack?) -> AudioTrack? {
    override fun invoke(value: AudioTrack?): AudioTrack? =
        (action as SourceAction.SetRemoteSelectedAudioTrack).track
}
