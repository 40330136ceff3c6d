package com.bitmovin.player.ui.web.bridge

import android.net.Uri
import android.webkit.JavascriptInterface

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.casting.RemoteControlApi
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.internal.JsonConverter
import com.bitmovin.player.core.internal.ThumbnailHelper

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class PlayerJsBridge(
    val player: Player,
    val userInterface: UserInterfaceApi,
    uiListener: UiEventHandler,
    remoteControl: Player,
    scopeProvider: ScopeProvider,
    val disposables: AdSource2,
) : UiBridge, Disposable {

    /**
     * The overridden bridge methods below forward to this listener unchanged.
     */
    val uiListener: UiBridge = uiListener

    /**
     * The same Player instance passed in, used through its RemoteControlApi view for the cast
     * queries and commands.
     */
    val remoteControl: RemoteControlApi = remoteControl

    /**
     * Cancelled in dispose(), so any launch on it after disposal does not run its block.
     */
    val scope = scopeProvider.b(null)

    // region Query Methods

    @JavascriptInterface
    fun getAudio(): String {
        return JsonConverter.a().encodeToString(player.S())
    }

    @JavascriptInterface
    fun getAudioBufferLength(): Double {
        return player.j().a(
            BufferType.ForwardDuration,
            MediaType.Audio,
        ).a
    }

    @JavascriptInterface
    fun getAudioQuality(): String {
        return JsonConverter.a().encodeToString(player.U())
    }

    @JavascriptInterface
    fun getAvailableAudio(): String {
        // With no source, JavaScript gets an empty JSON array instead of null.
        return JsonConverter.a().encodeToString(player.source?.b0() ?: emptyList<AudioTrack>())
    }

    @JavascriptInterface
    fun getAvailableAudioQualities(): String {
        return JsonConverter.a().encodeToString<List<AudioQuality>>(player.M())
    }

    @JavascriptInterface
    fun getAvailableSubtitles(): String {
        return JsonConverter.a().encodeToString<List<SubtitleTrack>>(player.N())
    }

    @JavascriptInterface
    fun getAvailableVideoQualities(): String {
        return JsonConverter.a().encodeToString<List<VideoQuality>>(player.w())
    }

    @JavascriptInterface
    fun getConfig(): String {
        return JsonConverter.a().encodeToString(player.u())
    }

    @JavascriptInterface
    fun getCurrentTime(): Double {
        return player.currentTime
    }

    @JavascriptInterface
    fun getDroppedVideoFrames(): Int {
        return player.droppedVideoFrames
    }

    @JavascriptInterface
    fun getDuration(): Double {
        val duration = player.duration
        // Negative durations are clamped, e.g. -1.0 becomes 0.0, so JavaScript never sees a
        // negative length.
        return if (duration < 0.0) 0.0 else duration
    }

    @JavascriptInterface
    fun getMaxTimeShift(): Double {
        return player.maxTimeShift
    }

    @JavascriptInterface
    fun getPlaybackAudioData(): String {
        return JsonConverter.a().encodeToString(player.n())
    }

    @JavascriptInterface
    fun getPlaybackSpeed(): Float {
        return player.playbackSpeed
    }

    @JavascriptInterface
    fun getPlaybackVideoData(): String {
        return JsonConverter.a().encodeToString(player.i())
    }

    @JavascriptInterface
    fun getSource(): String? {
        // Returns JavaScript null unless the source state is exactly LoadingState.Loaded.
        return if (player.source?.H() == LoadingState.Loaded) {
            JsonConverter.a().encodeToString(player.source?.u())
        } else {
            null
        }
    }

    @JavascriptInterface
    fun getStereo(): Boolean {
        return player.P().n()
    }

    @JavascriptInterface
    fun getSubtitle(): String {
        return JsonConverter.a().encodeToString(player.subtitle)
    }

    @JavascriptInterface
    fun getThumbnail(seconds: Double): String {
        // A null thumbnail encodes as JSON null.
        val thumbnail = player.q(seconds)
            ?.let { thumbnail ->
                if (thumbnail.g.scheme == "file") {
                    val uriString = thumbnail.g.toString()
                    // Raw line breaks are percent-escaped before reparsing, e.g. "a\nb" becomes
                    // "a%0Ab", so the URI in the JSON has no literal newline.
                    ThumbnailHelper.a(thumbnail, Uri.parse(uriString.replace("\n", "%0A")))
                } else {
                    thumbnail
                }
            }
        return JsonConverter.a().encodeToString(thumbnail)
    }

    @JavascriptInterface
    fun getTimeShift(): Double {
        return player.timeShift
    }

    @JavascriptInterface
    fun getVideoBufferLength(): Double {
        return player.j().a(
            BufferType.ForwardDuration,
            MediaType.Video,
        ).a
    }

    @JavascriptInterface
    fun getVideoQuality(): String {
        return JsonConverter.a().encodeToString(player.Z())
    }

    @JavascriptInterface
    fun getViewingDirection(): String {
        return JsonConverter.a().encodeToString(player.P().b())
    }

    @JavascriptInterface
    fun getViewingDirectionChangeEventInterval(): Double {
        return player.P().f()
    }

    @JavascriptInterface
    fun getViewingDirectionChangeThreshold(): Double {
        return player.P().j()
    }

    @JavascriptInterface
    fun getVolume(): Int {
        return player.volume
    }

    @JavascriptInterface
    fun isCastAvailable(): Boolean = remoteControl.m()

    @JavascriptInterface
    fun isCasting(): Boolean = remoteControl.v()

    @JavascriptInterface
    fun isFullscreen(): Boolean {
        return userInterface.l()
    }

    @JavascriptInterface
    fun isGyroscopeEnabled(): Boolean {
        return player.P().d()
    }

    @JavascriptInterface
    fun isLive(): Boolean {
        return player.isLive
    }

    @JavascriptInterface
    fun isMuted(): Boolean {
        return player.Y()
    }

    @JavascriptInterface
    fun isPaused(): Boolean {
        return player.isPaused
    }

    @JavascriptInterface
    fun isPictureInPicture(): Boolean {
        return userInterface.v()
    }

    @JavascriptInterface
    fun isPictureInPictureAvailable(): Boolean {
        return userInterface.y()
    }

    @JavascriptInterface
    fun isPlaying(): Boolean {
        return player.isPlaying
    }

    @JavascriptInterface
    fun isStalled(): Boolean {
        return player.isStalled
    }

    // endregion
    // region Command/Action Methods

    @JavascriptInterface
    fun castStop() = remoteControl.i0()

    @JavascriptInterface
    fun castVideo() = remoteControl.l()

    @JavascriptInterface
    fun clickThroughUrlOpened(url: String?) {
        // Launched rather than awaited, so the JavaScript call returns before the player handles
        // it.
        scope.launch { player.clickThroughUrlOpened(url) }
    }

    @JavascriptInterface
    fun disableGyroscope() {
        player.P().o(false)
    }

    @JavascriptInterface
    fun enableGyroscope() {
        player.P().o(true)
    }

    @JavascriptInterface
    fun enterFullscreen() {
        userInterface.C()
    }

    @JavascriptInterface
    fun enterPictureInPicture() {
        userInterface.p()
    }

    @JavascriptInterface
    fun exitFullscreen() {
        userInterface.f0()
    }

    @JavascriptInterface
    fun exitPictureInPicture() {
        userInterface.m()
    }

    @JavascriptInterface
    fun moveViewingDirection(direction: String?) {
        val vectorDelta = direction?.let {
            // Missing input means a zero vector, which moves nothing. Malformed JSON throws from
            // decodeFromString.
            JsonConverter.a().decodeFromString<Vector3>(it)
        } ?: Vector3(0.0, 0.0, 0.0)
        player.P().e(vectorDelta)
    }

    @JavascriptInterface
    fun mute() {
        player.mute()
    }

    @JavascriptInterface
    override fun onUnsupportedUiVersionDetected() {
        uiListener.onUnsupportedUiVersionDetected()
    }

    @JavascriptInterface
    fun pause() {
        // Like play, seek, skipAd and timeShift, this returns to JavaScript at once and the
        // command runs later in scope.
        scope.launch { player.pause() }
    }

    @JavascriptInterface
    fun play() {
        scope.launch { player.play() }
    }

    @JavascriptInterface
    fun seek(position: Double) {
        scope.launch { player.seek(position) }
    }

    @JavascriptInterface
    fun setAudio(trackId: String) {
        player.setAudio(trackId)
    }

    @JavascriptInterface
    fun setAudioQuality(qualityId: String) {
        player.s(qualityId)
    }

    @JavascriptInterface
    fun setPlaybackSpeed(speed: Float) {
        player.setPlaybackSpeed(speed)
    }

    @JavascriptInterface
    fun setStereo(isStereo: Boolean) {
        player.P().l(isStereo)
    }

    @JavascriptInterface
    fun setSubtitle(id: String?) {
        player.setSubtitle(id)
    }

    @JavascriptInterface
    override fun setUiSizes(width: Double, height: Double) {
        uiListener.setUiSizes(width, height)
    }

    @JavascriptInterface
    fun setVideoQuality(qualityId: String) {
        player.r(qualityId)
    }

    @JavascriptInterface
    fun setViewingDirection(direction: String?) {
        // A null string is passed through as a null direction, not decoded.
        player.P().i(
            direction?.let { JsonConverter.a().decodeFromString<ViewingDirection?>(it) }
        )
    }

    @JavascriptInterface
    fun setViewingDirectionChangeEventInterval(milliseconds: Double) {
        player.P().k(milliseconds)
    }

    @JavascriptInterface
    fun setViewingDirectionChangeThreshold(degrees: Double) {
        player.P().g(degrees)
    }

    @JavascriptInterface
    fun setVolume(volume: Int) {
        player.setVolume(volume)
    }

    @JavascriptInterface
    fun skipAd() {
        scope.launch { player.skipAd() }
    }

    @JavascriptInterface
    fun timeShift(offset: Double) {
        scope.launch { player.timeShift(offset) }
    }

    @JavascriptInterface
    override fun uiReady() {
        uiListener.uiReady()
    }

    @JavascriptInterface
    fun unmute() {
        player.unmute()
    }

    // endregion

    override fun dispose() {
        // Disposables are released first, then the scope is cancelled so queued or later commands
        // do not run.
        disposables.dispose()
        scope.cancel(null)
    }
}
