/*
 * Declares what callers such as PlayerView rely on from a player: loading, playback and time
 * queries, volume, ads, track and quality selection, lifecycle hooks and rendering targets. Event
 * subscription (on/off, as PlayerView.rebind uses it) and casting control come from the two
 * inherited interfaces. Instances come from create, which hands construction to PlayerFactory.
 */
package com.bitmovin.player.api

import android.content.Context
import android.view.Surface
import android.view.SurfaceHolder
import android.view.ViewGroup
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.casting.RemoteControlApi
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.core.player.PlayerFactory

/** The player: loads sources, controls playback, tracks and casting, and emits events. */
interface Player : EventEmitter<Event>, RemoteControlApi {
    val bufferManager: BufferApi
    val subtitle: SubtitleTrack?
    val vr: VrApi

    /**
     * There are two entry points: a SourceConfig, which the type lets be null, or a Source already
     * made. getSource's result is nullable.
     */
    fun load(config: SourceConfig?)
    fun load(source: Source)
    fun unload()
    fun destroy()

    fun play()
    fun pause()
    fun seek(time: Double)
    fun timeShift(time: Double)
    fun getTimeShift(): Double
    fun getCurrentTime(): Double
    fun getDuration(): Double
    fun getMaxTimeShift(): Double
    fun getBufferLevel(): Double
    fun isPlaying(): Boolean
    fun isStalled(): Boolean
    fun isPaused(): Boolean
    fun isLive(): Boolean
    fun getPlaybackSpeed(): Float
    fun setPlaybackSpeed(speed: Float)
    fun getDroppedVideoFrames(): Int

    fun mute()
    fun unmute()
    fun isMuted(): Boolean
    fun getVolume(): Int
    fun setVolume(volume: Int)

    fun scheduleAd(item: AdItem?)
    fun skipAd()
    fun isAdPlaying(): Boolean
    fun getAdBreakDuration(): Double

    fun getThumbnail(time: Double): Thumbnail?
    fun getAudioTrack(): AudioTrack?
    fun setAudio(trackId: String)
    fun getAvailableAudio(): List<AudioTrack>
    /**
     * Of the track setters, only this one accepts null; the others take a non-null id.
     */
    fun setSubtitle(subtitleId: String?)
    fun getAvailableSubtitles(): List<SubtitleTrack>
    /**
     * Both the plain getters and the OrNull getters are typed nullable, for video quality and
     * audio quality alike.
     */
    fun getVideoQuality(): VideoQuality?
    fun getVideoQualityOrNull(): VideoQuality?
    fun setVideoQuality(qualityId: String)
    fun getAvailableVideoQualities(): List<VideoQuality>
    fun getAudioQuality(): AudioQuality?
    fun getAudioQualityOrNull(): AudioQuality?
    fun setAudioQuality(qualityId: String)
    fun setMaxSelectableVideoBitrate(maxBitrate: Int)

    fun getSource(): Source?
    fun getConfig(): PlayerConfig

    /** Tells the playing ad that its click-through URL was opened by the UI. */
    fun clickThroughUrlOpened(url: String?)

    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()

    /**
     * The two overloads take either a Surface or a SurfaceHolder, each nullable, and the ad view
     * group is nullable too.
     */
    fun setSurface(surface: Surface?)
    fun setSurface(surfaceHolder: SurfaceHolder?)
    fun setAdViewGroup(adViewGroup: ViewGroup?)

    /**
     * JvmStatic together with JvmOverloads gives Java both Player.create(context) and
     * Player.create(context, config); the shorter form uses a default PlayerConfig. The third
     * argument is fixed at false.
     */
    companion object {
        /** A new player for the config: builds the player's graph and hands out its player. */
        @JvmStatic
        @JvmOverloads
        fun create(context: Context, config: PlayerConfig = PlayerConfig()): Player =
            PlayerFactory.createPlayer(context, config, false)
    }
}
