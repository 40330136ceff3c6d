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
import com.bitmovin.player.core.ads.p0_2
import com.bitmovin.player.core.playback.k_2
import kotlin.reflect.KClass

/**
 * Wraps the player x. Event subscriptions, audio and subtitle tracks, surfaces and source loading
 * go to app.auth2, while the methods from a0 on go straight to x. The wrapper's own playback state
 * also feeds the QuartileTracker X.
 */
class e_2(@JvmField val x: Player) : Player {

    @JvmField
    var y: Set<p0_2> = emptySet()

    /**
     * The third supplier gives the current time only while Y is true and null otherwise. Clearing
     * Y hides positions from the tracker without stopping it, and p sets Y back to true after
     * handing over a new source.
     */
    @JvmField
    val X = QuartileTracker(
        { isPlaying() },
        { getMaxTimeShift() },
        { getCurrentTime().takeIf { Y } }
    )

    /**
     * Starts true so the tracker gets times from construction on.
     */
    @JvmField
    var Y = true

    /**
     * Each dispatcher receives this wrapper rather than x, and registers through K, which is
     * app.auth2. They are attached at construction, before p can pass any source on.
     */
    init {
        K(PlayerEvent.Error::class, ErrorEventDispatcher(this))
        K(PlayerEvent.Paused::class, PausedEventDispatcher(this))
        K(PlayerEvent.Play::class, PlayEventDispatcher(this))
        K(PlayerEvent.Playing::class, PlayingEventDispatcher(this))
        K(PlayerEvent.PlaybackFinished::class, PlaybackFinishedDispatcher(this))
        K(SourceEvent.Loaded::class, SourceLoadedDispatcher(this))
        K(PlayerEvent.TimeChanged::class, TimeChangedDispatcher(this))
    }

    override fun A(action: (Event) -> Unit) {
        app.auth2.A(action)
    }

    /**
     * Calls e on every entry of y. With the default empty set this does nothing.
     */
    fun C() {
        y.forEach { it.e() }
    }

    override fun F(eventClass: KClass<out Event>?, action: ((Event) -> Unit)?) {
        app.auth2.F(eventClass, action)
    }

    override fun K(eventClass: KClass<out Event>, action: (Event) -> Unit) {
        app.auth2.K(eventClass, action)
    }

    override fun L(value: Int) {
        app.auth2.L(value)
    }

    override fun M(): List<AudioTrack> {
        return app.auth2.M()
    }

    override fun N(): List<SubtitleTrack> {
        return app.auth2.N()
    }

    override fun O() {
        app.auth2.O()
    }

    override fun P(): VrApi {
        return app.auth2.P()
    }

    override fun Q(surface: Surface?) {
        app.auth2.Q(surface)
    }

    override fun R(config: SourceConfig?) {
        app.auth2.R(config)
    }

    override fun S(): AudioTrack? {
        return app.auth2.S()
    }

    override fun T(holder: SurfaceHolder?) {
        app.auth2.T(holder)
    }

    override fun U(): AudioQuality {
        return app.auth2.U()
    }

    override fun V(source: Source) {
        app.auth2.V(source)
    }

    override fun X(eventListener: EventListener<*>) {
        app.auth2.X(eventListener)
    }

    override fun Y(): Boolean {
        return app.auth2.Y()
    }

    override fun Z(): VideoQuality {
        return app.auth2.Z()
    }

    /**
     * From here on, calls go to x directly rather than to app.auth2.
     */
    override fun a0(eventClass: Class<out Event>?, eventListener: EventListener<*>) {
        x.a0(eventClass, eventListener)
    }

    override fun d(): Boolean {
        return x.d()
    }

    override fun h(item: AdItem?) {
        x.h(item)
    }

    override fun i(): VideoQuality {
        return x.i()
    }

    override fun i0() {
        x.i0()
    }

    override fun j(): BufferApi {
        return x.j()
    }

    override fun j0(group: ViewGroup?) {
        x.j0(group)
    }

    override fun k(): Double {
        return x.k()
    }

    override fun l() {
        x.l()
    }

    override fun l0(eventClass: KClass<out Event>, action: (Event) -> Unit) {
        x.l0(eventClass, action)
    }

    override fun m(): Boolean {
        return x.m()
    }

    override fun n(): AudioQuality {
        return x.n()
    }

    override fun o(): Double {
        return x.o()
    }

    /**
     * The entries of y receive source.y before V passes the source on. Their calls complete ahead
     * of the hand-over.
     */
    fun p(source: k_2) {
        y.forEach { it.h(source.y) }

        V(source)
        // Time reporting to X resumes only after the new source has been handed over.
        Y = true
    }

    override fun q(time: Double): Thumbnail? {
        return x.q(time)
    }

    override fun r(qualityId: String) {
        x.r(qualityId)
    }

    override fun s(qualityId: String) {
        x.s(qualityId)
    }

    override fun u(): PlayerConfig {
        return x.u()
    }

    override fun v(): Boolean {
        return x.v()
    }

    override fun w(): List<VideoQuality> {
        return x.w()
    }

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

    override fun getSubtitle(): SubtitleTrack? {
        return x.getSubtitle()
    }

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
