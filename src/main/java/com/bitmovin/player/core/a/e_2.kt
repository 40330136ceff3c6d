/*
 * Implements Player by passing every call on to the wrapped player x, and adds ad reporting on top
 * of it. The init block registers seven dispatchers on x, each given this wrapper, so x's playback
 * events drive the wrapper's ad state: the QuartileTracker X and the flag Y. The listeners in y
 * are told directly by C when an ad break finishes, and by p before a source loads. Only p resets
 * Y, so a source loaded through either load method skips both the notification and the reset.
 */
package com.bitmovin.player.core.a

import app.ads4.ErrorEventDispatcher
import app.ads4.PausedEventDispatcher
import app.ads4.PlayEventDispatcher
import app.ads4.PlaybackFinishedDispatcher
import app.ads4.PlayingEventDispatcher
import app.ads4.QuartileTracker
import app.ads4.SourceLoadedDispatcher
import app.ads4.TimeChangedDispatcher
import android.view.Surface
import android.view.SurfaceHolder
import android.view.ViewGroup
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.core.ads.AdEventsListener as p0_2
import com.bitmovin.player.api.source.Source as k_2
import app.ads4.ReceiverPropertyAdapter
import app.ads4.TimePropertyAdapter
import kotlin.reflect.KClass

/**
 * Wraps the player x: every Player call goes to x. The wrapper's own playback state also feeds the
 * QuartileTracker X, which reports to the ad listeners y.
 */
class e_2(@JvmField val x: Player) : Player {

    /**
     * Ad listeners that C and p notify. The set is replaced as a whole rather than changed in
     * place, and while it is empty both methods notify no one.
     */
    @JvmField
    var y: Set<p0_2> = emptySet()

    /**
     * Reports the time and quartiles of x to the listeners y (ReceiverPropertyAdapter kind 0), from
     * the current time and duration (TimePropertyAdapter kinds 0 and 1).
     */
    @JvmField
    val X = QuartileTracker(
        ReceiverPropertyAdapter(this, 0),
        TimePropertyAdapter(this, 0),
        TimePropertyAdapter(this, 1)
    )

    /**
     * While true, the next Play starts the ad (PlayEventDispatcher clears it); p sets it again for
     * each new source.
     */
    @JvmField
    var Y = true

    /**
     * Each dispatcher receives this wrapper rather than x, and registers through on, which is x's.
     * They are attached at construction, before p can pass any source on.
     */
    init {
        on(PlayerEvent.Error::class, ErrorEventDispatcher(this))
        on(PlayerEvent.Paused::class, PausedEventDispatcher(this))
        on(PlayerEvent.Play::class, PlayEventDispatcher(this))
        on(PlayerEvent.Playing::class, PlayingEventDispatcher(this))
        on(PlayerEvent.PlaybackFinished::class, PlaybackFinishedDispatcher(this))
        on(SourceEvent.Loaded::class, SourceLoadedDispatcher(this))
        on(PlayerEvent.TimeChanged::class, TimeChangedDispatcher(this))
    }

    /**
     * Removal goes to x because on registers there. The dispatchers from init are not kept in any
     * field, so this class holds nothing it could pass here to remove them.
     */
    override fun <T : Event> off(action: (T) -> Unit) {
        x.off(action)
    }

    /**
     * Tells each listener in y that the ad break has finished. It changes neither Y nor X, and
     * with an empty y it does nothing.
     */
    fun C() {
        y.forEach { it.onAdBreakFinished() }
    }

    override fun <T : Event> off(eventClass: KClass<T>, action: (T) -> Unit) {
        x.off(eventClass, action)
    }

    /**
     * Every registration, including the seven in init, lands on x. Callbacks therefore see x's
     * events and are not stored by this wrapper.
     */
    override fun <T : Event> on(eventClass: KClass<T>, action: (T) -> Unit) {
        x.on(eventClass, action)
    }

    /** Registers a callback for the event type it takes. */
    inline fun <reified T : Event> on(noinline action: (T) -> Unit) = on(T::class, action)

    override fun setMaxSelectableVideoBitrate(value: Int) {
        x.setMaxSelectableVideoBitrate(value)
    }

    override fun getAvailableAudio(): List<AudioTrack> {
        return x.getAvailableAudio()
    }

    override fun getAvailableSubtitles(): List<SubtitleTrack> {
        return x.getAvailableSubtitles()
    }

    /**
     * Unloads x only; Y and the listeners in y stay as they are.
     */
    override fun unload() {
        x.unload()
    }

    override val vr: VrApi
        get() = x.vr

    override fun setSurface(surface: Surface?) {
        x.setSurface(surface)
    }

    /**
     * Goes straight to x. Unlike p, it neither notifies y nor sets Y, so Y keeps whatever value
     * the previous source left.
     */
    override fun load(config: SourceConfig?) {
        x.load(config)
    }

    override fun getAudioTrack(): AudioTrack? {
        return x.getAudioTrack()
    }

    override fun setSurface(holder: SurfaceHolder?) {
        x.setSurface(holder)
    }

    override fun getAudioQuality(): AudioQuality? {
        return x.getAudioQuality()
    }

    /**
     * Also used by p. Called directly, it skips p's onSourceLoaded notification and the reset of
     * Y.
     */
    override fun load(source: Source) {
        x.load(source)
    }

    override fun <T : Event> off(eventListener: EventListener<in T>) {
        x.off(eventListener)
    }

    override fun isMuted(): Boolean {
        return x.isMuted()
    }

    override fun getVideoQuality(): VideoQuality? {
        return x.getVideoQuality()
    }

    /**
     * Java-style registrations also go to x, next to the dispatchers from init.
     */
    override fun <T : Event> on(eventClass: Class<T>, eventListener: EventListener<in T>) {
        x.on(eventClass, eventListener)
    }

    /**
     * Answers from x's own ad state, not from Y or X.
     */
    override fun isAdPlaying(): Boolean {
        return x.isAdPlaying()
    }

    override fun scheduleAd(item: AdItem?) {
        x.scheduleAd(item)
    }

    override fun getVideoQualityOrNull(): VideoQuality? {
        return x.getVideoQualityOrNull()
    }

    override fun castStop() {
        x.castStop()
    }

    override val bufferManager: BufferApi
        get() = x.bufferManager

    override fun setAdViewGroup(group: ViewGroup?) {
        x.setAdViewGroup(group)
    }

    override fun getAdBreakDuration(): Double {
        return x.getAdBreakDuration()
    }

    override fun castVideo() {
        x.castVideo()
    }

    /**
     * Passes the one-time callback to x, so it is registered there like those from on.
     */
    override fun <T : Event> next(eventClass: KClass<T>, action: (T) -> Unit) {
        x.next(eventClass, action)
    }

    override fun isCastAvailable(): Boolean {
        return x.isCastAvailable()
    }

    override fun getAudioQualityOrNull(): AudioQuality? {
        return x.getAudioQualityOrNull()
    }

    override fun getBufferLevel(): Double {
        return x.getBufferLevel()
    }

    /**
     * Listeners get the source config first, then x loads the source, and Y becomes true only
     * after load returns. Example: with two listeners in y, both receive source.config before
     * x.load runs.
     */
    fun p(source: k_2) {
        y.forEach { it.onSourceLoaded(source.config) }

        load(source)
        Y = true
    }

    override fun getThumbnail(time: Double): Thumbnail? {
        return x.getThumbnail(time)
    }

    override fun setVideoQuality(qualityId: String) {
        x.setVideoQuality(qualityId)
    }

    override fun setAudioQuality(qualityId: String) {
        x.setAudioQuality(qualityId)
    }

    override fun getConfig(): PlayerConfig {
        return x.getConfig()
    }

    override fun isCasting(): Boolean {
        return x.isCasting()
    }

    override fun getAvailableVideoQualities(): List<VideoQuality> {
        return x.getAvailableVideoQualities()
    }

    override fun clickThroughUrlOpened(url: String?) {
        x.clickThroughUrlOpened(url)
    }

    /**
     * Destroys x only; y keeps its listeners.
     */
    override fun destroy() {
        x.destroy()
    }

    override fun getCurrentTime(): Double {
        return x.getCurrentTime()
    }

    override fun getDroppedVideoFrames(): Int {
        return x.getDroppedVideoFrames()
    }

    override fun getDuration(): Double {
        return x.getDuration()
    }

    override fun getMaxTimeShift(): Double {
        return x.getMaxTimeShift()
    }

    override fun getPlaybackSpeed(): Float {
        return x.getPlaybackSpeed()
    }

    override fun getSource(): Source? {
        return x.getSource()
    }

    override val subtitle: SubtitleTrack?
        get() = x.subtitle

    override fun getTimeShift(): Double {
        return x.getTimeShift()
    }

    override fun getVolume(): Int {
        return x.getVolume()
    }

    override fun isLive(): Boolean {
        return x.isLive()
    }

    override fun isPaused(): Boolean {
        return x.isPaused()
    }

    override fun isPlaying(): Boolean {
        return x.isPlaying()
    }

    override fun isStalled(): Boolean {
        return x.isStalled()
    }

    override fun mute() {
        x.mute()
    }

    override fun onPause() {
        x.onPause()
    }

    override fun onResume() {
        x.onResume()
    }

    override fun onStart() {
        x.onStart()
    }

    override fun onStop() {
        x.onStop()
    }

    override fun pause() {
        x.pause()
    }

    /**
     * Passes the call to x. The Play event that x then fires reaches PlayEventDispatcher, which
     * init registered on x.
     */
    override fun play() {
        x.play()
    }

    override fun seek(time: Double) {
        x.seek(time)
    }

    override fun setAudio(trackId: String) {
        x.setAudio(trackId)
    }

    override fun setPlaybackSpeed(speed: Float) {
        x.setPlaybackSpeed(speed)
    }

    override fun setSubtitle(id: String?) {
        x.setSubtitle(id)
    }

    override fun setVolume(volume: Int) {
        x.setVolume(volume)
    }

    /**
     * Skipping is left to x, and no listener in y is told here.
     */
    override fun skipAd() {
        x.skipAd()
    }

    override fun timeShift(offset: Double) {
        x.timeShift(offset)
    }

    override fun unmute() {
        x.unmute()
    }
}
