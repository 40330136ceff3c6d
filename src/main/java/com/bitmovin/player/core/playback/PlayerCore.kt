package com.bitmovin.player.core.playback

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.base.internal.Disposable

/**
 * The playback of one loaded playlist, as the player facade (DefaultPlayer) drives it; built per playlist
 * by the playlist graph (PlaylistComponent.playerCore()). Only the members its callers
 * call.
 */
interface PlayerCore : Disposable {
    /** The source now playing. */
    fun getActiveSource(): Source

    fun play()

    fun pause()

    fun seek(time: Double)

    fun timeShift(time: Double)

    fun getTimeShift(): Double

    fun getMaxTimeShift(): Double

    fun getCurrentTime(): Double

    fun isPlaying(): Boolean

    fun isPaused(): Boolean

    fun isStalled(): Boolean

    fun getPlaybackSpeed(): Float

    fun setPlaybackSpeed(speed: Float)

    fun getBufferLevel(): Double

    fun getBuffer(): BufferApi

    fun skipAd()

    fun scheduleAd(item: AdItem?)

    fun isAdPlaying(): Boolean

    /** The playing ad's duration, or null when none is known. */
    fun getAdDuration(): Double?

    fun getAdBreakDuration(): Double

    /** The video quality being played (not the selected one). */
    fun getPlaybackVideoQuality(): VideoQuality?

    /** The audio quality being played (not the selected one). */
    fun getPlaybackAudioQuality(): AudioQuality?

    fun setMaxSelectableVideoBitrate(maxBitrate: Int)

    fun getDroppedVideoFrames(): Int

    /** The VR API of the active source. */
    fun getVrApi(): VrApi

    /** Unloads every source of the playlist. */
    fun unloadSources()

    /** Tells the playing ad that the UI opened its click-through URL. */
    fun clickThroughUrlOpened(url: String?)
}
