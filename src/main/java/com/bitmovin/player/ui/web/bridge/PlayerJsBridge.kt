/*
 * Exposes a player, its user-interface API and its remote control to JavaScript in a web view
 * through @JavascriptInterface methods. Query methods read state directly and return numbers,
 * booleans or JSON text built with kotlinx.serialization's encodeToString. Command methods decode
 * JSON arguments where needed and forward them. Play, pause, seek, time shift, ad skip and
 * click-through reports are launched in a coroutine scope, so they return to JavaScript before
 * they run. UI lifecycle callbacks go to the UiBridge listener, and dispose releases the held
 * disposables before cancelling that scope.
 */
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
     * The parameter is typed UiEventHandler but stored as UiBridge, so the forwarded UI callbacks
     * below go through UiBridge's members.
     */
    val uiListener: UiBridge = uiListener

    /**
     * A Player is accepted here and stored as RemoteControlApi; only the cast members are used
     * through it.
     */
    val remoteControl: RemoteControlApi = remoteControl

    /**
     * Runs the launched commands below. Once dispose cancels it, commands launched from JavaScript
     * no longer run.
     */
    val scope = scopeProvider.createScope(null)

    // region Query Methods

    @JavascriptInterface
    fun getAudio(): String {
        // Each JSON getter encodes the player's current value and returns the text to JavaScript.
        // Where the value can be null, the result is the JSON literal null.
        return JsonConverter.a().encodeToString(player.getAudioTrack())
    }

    @JavascriptInterface
    fun getAudioBufferLength(): Double {
        // Returns the ForwardDuration buffer level for audio, read from the buffer manager.
        return player.bufferManager.getLevel(BufferType.ForwardDuration, MediaType.Audio).level
    }

    @JavascriptInterface
    fun getAudioQuality(): String {
        return JsonConverter.a().encodeToString(player.getAudioQuality())
    }

    @JavascriptInterface
    fun getAvailableAudio(): String {
        // With no source this falls back to an empty list, so JavaScript gets [] rather than null.
        return JsonConverter.a().encodeToString(player.getSource()?.audioTracks ?: emptyList<AudioTrack>())
    }

    @JavascriptInterface
    fun getAvailableAudioQualities(): String {
        return JsonConverter.a().encodeToString<List<AudioQuality>>(player.getSource()?.audioQualities ?: emptyList())
    }

    @JavascriptInterface
    fun getAvailableSubtitles(): String {
        return JsonConverter.a().encodeToString<List<SubtitleTrack>>(player.getAvailableSubtitles())
    }

    @JavascriptInterface
    fun getAvailableVideoQualities(): String {
        return JsonConverter.a().encodeToString<List<VideoQuality>>(player.getAvailableVideoQualities())
    }

    @JavascriptInterface
    fun getConfig(): String {
        return JsonConverter.a().encodeToString(player.getConfig())
    }

    @JavascriptInterface
    fun getCurrentTime(): Double {
        return player.getCurrentTime()
    }

    @JavascriptInterface
    fun getDroppedVideoFrames(): Int {
        return player.getDroppedVideoFrames()
    }

    @JavascriptInterface
    fun getDuration(): Double {
        val duration = player.getDuration()
        // A negative duration is reported as 0.0, so -1.0 becomes 0.0. Zero and positive values
        // pass through unchanged.
        return if (duration < 0.0) 0.0 else duration
    }

    @JavascriptInterface
    fun getMaxTimeShift(): Double {
        return player.getMaxTimeShift()
    }

    @JavascriptInterface
    fun getPlaybackAudioData(): String {
        // Reads the OrNull variant, so this may return the JSON null where getAudioQuality would
        // not.
        return JsonConverter.a().encodeToString(player.getAudioQualityOrNull())
    }

    @JavascriptInterface
    fun getPlaybackSpeed(): Float {
        return player.getPlaybackSpeed()
    }

    @JavascriptInterface
    fun getPlaybackVideoData(): String {
        return JsonConverter.a().encodeToString(player.getVideoQualityOrNull())
    }

    @JavascriptInterface
    fun getSource(): String? {
        // The source config is returned only when loadingState is Loaded. A missing or
        // still-loading source gives null to JavaScript. getSource is read a second time below,
        // which is why that read is also null-guarded.
        return if (player.getSource()?.loadingState == LoadingState.Loaded) {
            JsonConverter.a().encodeToString(player.getSource()?.config)
        } else {
            null
        }
    }

    @JavascriptInterface
    fun getStereo(): Boolean {
        return player.vr.n()
    }

    @JavascriptInterface
    fun getSubtitle(): String {
        return JsonConverter.a().encodeToString(player.subtitle)
    }

    @JavascriptInterface
    fun getThumbnail(seconds: Double): String {
        val thumbnail = player.getThumbnail(seconds)
            ?.let { thumbnail ->
                if (thumbnail.uri.scheme == "file") {
                    val uriString = thumbnail.uri.toString()
                    ThumbnailHelper.a(thumbnail, Uri.parse(uriString.replace("\n", "%0A")))
                } else {
                    thumbnail
                }
            }
        return JsonConverter.a().encodeToString(thumbnail)
    }

    @JavascriptInterface
    fun getTimeShift(): Double {
        return player.getTimeShift()
    }

    @JavascriptInterface
    fun getVideoBufferLength(): Double {
        return player.bufferManager.getLevel(BufferType.ForwardDuration, MediaType.Video).level
    }

    @JavascriptInterface
    fun getVideoQuality(): String {
        return JsonConverter.a().encodeToString(player.getVideoQuality())
    }

    @JavascriptInterface
    fun getViewingDirection(): String {
        return JsonConverter.a().encodeToString(player.vr.b())
    }

    @JavascriptInterface
    fun getViewingDirectionChangeEventInterval(): Double {
        return player.vr.f()
    }

    @JavascriptInterface
    fun getViewingDirectionChangeThreshold(): Double {
        return player.vr.j()
    }

    @JavascriptInterface
    fun getVolume(): Int {
        return player.getVolume()
    }

    @JavascriptInterface
    fun isCastAvailable(): Boolean = remoteControl.isCastAvailable()

    @JavascriptInterface
    fun isCasting(): Boolean = remoteControl.isCasting()

    @JavascriptInterface
    fun isFullscreen(): Boolean {
        return userInterface.isFullscreen()
    }

    @JavascriptInterface
    fun isGyroscopeEnabled(): Boolean {
        return player.vr.d()
    }

    @JavascriptInterface
    fun isLive(): Boolean {
        return player.isLive()
    }

    @JavascriptInterface
    fun isMuted(): Boolean {
        return player.isMuted()
    }

    @JavascriptInterface
    fun isPaused(): Boolean {
        return player.isPaused()
    }

    @JavascriptInterface
    fun isPictureInPicture(): Boolean {
        return userInterface.isPictureInPicture()
    }

    @JavascriptInterface
    fun isPictureInPictureAvailable(): Boolean {
        return userInterface.isPictureInPictureAvailable()
    }

    @JavascriptInterface
    fun isPlaying(): Boolean {
        return player.isPlaying()
    }

    @JavascriptInterface
    fun isStalled(): Boolean {
        return player.isStalled()
    }

    // endregion
    // region Command/Action Methods

    @JavascriptInterface
    fun castStop() = remoteControl.castStop()

    @JavascriptInterface
    fun castVideo() = remoteControl.castVideo()

    @JavascriptInterface
    fun clickThroughUrlOpened(url: String?) {
        // This call is launched rather than run inline: the JavaScript call returns before the
        // player receives the URL, and nothing runs after the scope is cancelled.
        scope.launch { player.clickThroughUrlOpened(url) }
    }

    @JavascriptInterface
    fun disableGyroscope() {
        player.vr.o(false)
    }

    @JavascriptInterface
    fun enableGyroscope() {
        player.vr.o(true)
    }

    @JavascriptInterface
    fun enterFullscreen() {
        userInterface.enterFullscreen()
    }

    @JavascriptInterface
    fun enterPictureInPicture() {
        userInterface.enterPictureInPicture()
    }

    @JavascriptInterface
    fun exitFullscreen() {
        userInterface.exitFullscreen()
    }

    @JavascriptInterface
    fun exitPictureInPicture() {
        userInterface.exitPictureInPicture()
    }

    @JavascriptInterface
    fun moveViewingDirection(direction: String?) {
        // A null argument means a zero delta. Non-null text must decode as a Vector3, or
        // decodeFromString throws.
        val vectorDelta = direction?.let {
            JsonConverter.a().decodeFromString<Vector3>(it)
        } ?: Vector3(0.0, 0.0, 0.0)
        player.vr.e(vectorDelta)
    }

    @JavascriptInterface
    fun mute() {
        player.mute()
    }

    @JavascriptInterface
    override fun onUnsupportedUiVersionDetected() {
        // Forwarded unchanged to the UiBridge listener, as setUiSizes and uiReady are.
        uiListener.onUnsupportedUiVersionDetected()
    }

    @JavascriptInterface
    fun pause() {
        // Launched like play, seek, timeShift and skipAd, so the effect happens after this method
        // returns.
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
        player.setAudioQuality(qualityId)
    }

    @JavascriptInterface
    fun setPlaybackSpeed(speed: Float) {
        player.setPlaybackSpeed(speed)
    }

    @JavascriptInterface
    fun setStereo(isStereo: Boolean) {
        player.vr.l(isStereo)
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
        player.setVideoQuality(qualityId)
    }

    @JavascriptInterface
    fun setViewingDirection(direction: String?) {
        // Null passes through as null; unlike moveViewingDirection, no default value is
        // substituted.
        player.vr.i(
            direction?.let { JsonConverter.a().decodeFromString<ViewingDirection?>(it) }
        )
    }

    @JavascriptInterface
    fun setViewingDirectionChangeEventInterval(milliseconds: Double) {
        player.vr.k(milliseconds)
    }

    @JavascriptInterface
    fun setViewingDirectionChangeThreshold(degrees: Double) {
        player.vr.g(degrees)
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
        // The held disposables are released first and the scope is cancelled after them, which
        // drops any launched command that has not yet started.
        disposables.dispose()
        scope.cancel(null)
    }
}
