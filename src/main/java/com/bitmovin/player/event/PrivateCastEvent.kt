package com.bitmovin.player.event

import com.bitmovin.player.core.a0.o_2

/**
 * Base of the events the cast side passes between its parts (never shown to the application).
 * The event kinds are declared beside their senders.
 */
abstract class PrivateCastEvent : o_2(0) {
    /** The cast session is ending (sent by the session listener; one instance, [a]). */
    class CastStopping private constructor() : PrivateCastEvent() {
        companion object {
            @JvmField
            val a = CastStopping()
        }
    }

    /** The cast device's playback state changed (sent by the session manager's media client listeners). */
    class PlayerState(@JvmField val playerState: com.bitmovin.player.casting.PlayerState) : PrivateCastEvent()

    /** The audio tracks of the device's current item (sent by the session manager's media client callback). */
    class GetAvailableAudio(@JvmField val a_4: Array<com.bitmovin.player.api.media.audio.AudioTrack>) : PrivateCastEvent()

    /** The subtitle tracks of the device's current item (sent beside [GetAvailableAudio]). */
    class GetAvailableSubtitles(@JvmField val a_4: Array<com.bitmovin.player.api.media.subtitle.SubtitleTrack>) : PrivateCastEvent()

    /** The audio qualities the device offers (heard by the cast audio quality manager; nothing in the code sends it). */
    class GetAvailableAudioQualities(@JvmField val a_4: Array<com.bitmovin.player.api.media.audio.quality.AudioQuality>) : PrivateCastEvent()

    /** The video qualities the device offers (heard by the cast video quality manager; nothing in the code sends it). */
    class GetAvailableVideoQualities(@JvmField val a_4: Array<com.bitmovin.player.api.media.video.quality.VideoQuality>) : PrivateCastEvent()

    /** The device's audio quality changed (heard by the cast audio quality manager). */
    class RemoteAudioQualityChanged(@JvmField val quality: com.bitmovin.player.api.media.audio.quality.AudioQuality?) : PrivateCastEvent()

    /** The device's video quality changed (heard by the cast video quality manager). */
    class RemoteVideoQualityChanged(@JvmField val quality: com.bitmovin.player.api.media.video.quality.VideoQuality?) : PrivateCastEvent()
}
