/*
 * Exposes the public Player API by handing calls to a PlayerCore that exists only between a
 * successful load and the next unload, error, reload or destroy. Most commands first refuse to act
 * after destroy, then ask requirePlayback for the current core, and they emit a warning event
 * instead of throwing when either check fails. Getters instead fall back to neutral values such as
 * 0.0, -1.0, false or an empty list when no core exists. Mute, unmute and volume requests go
 * through the BufferStore, and the current connection state picks the remote or local action.
 * releaseResources tears everything down once, in a fixed order.
 */
package com.bitmovin.player.core.api

import android.os.Handler
import android.view.Surface
import android.view.SurfaceHolder
import android.view.ViewGroup
import com.bitmovin.media3.exoplayer.util.EventLogger
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.exception.EmptyPlaylistException
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.base.internal.plugin.DefaultExtensionPoint
import com.bitmovin.player.base.internal.plugin.ExtensionPoint
import com.bitmovin.player.core.ads.ViewGroupHolder
import com.bitmovin.player.core.cast.CastReconnector
import com.bitmovin.player.core.cast.CastSessionRegistration
import com.bitmovin.player.core.cast.RemoteControlHolder
import com.bitmovin.player.core.clock.ClockSource
import com.bitmovin.player.core.di.PlayerGraph
import com.bitmovin.player.core.drm3.DrmSessionManagerCache
import com.bitmovin.player.core.drm3.DrmSessionManagerWrapper
import com.bitmovin.media3.exoplayer.drm.DrmSession
import com.bitmovin.player.core.playback.PlayerSource
import com.bitmovin.player.core.error.PlaybackException2
import com.bitmovin.player.core.errors.PlayerErrorSink
import com.bitmovin.player.core.errors.emitNoPlaybackWarning
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.events.emitUnsupportedWarning
import com.bitmovin.player.core.events.emitWarning
import com.bitmovin.player.core.exoplayer.PlayerEngine
import com.bitmovin.player.core.internal.PlayerExtensionPoint
import com.bitmovin.player.core.lowlatency.LowLatencyEventApi
import com.bitmovin.player.core.playback.PlayerConfigService
import com.bitmovin.player.core.playback.PlayerCore
import com.bitmovin.player.core.playback.StoreEventObserver
import com.bitmovin.player.core.playback.SourceFactory
import com.bitmovin.player.core.playlist.EventSeekHandler
import com.bitmovin.player.core.remote.ConnectionState as SessionState
import com.bitmovin.player.core.ads.AdPlaybackUtils
import com.bitmovin.player.core.license.LicenseValidator
import com.bitmovin.player.core.store.BufferStore
import com.bitmovin.player.core.store.SessionAction
import com.bitmovin.player.core.subtitles.SubtitleDefaults
import kotlin.reflect.KClass

internal class DefaultPlayer(
    playerConfig: PlayerConfig,
    internal val mainHandler: Handler,
    private val eventEmitter: EventEmitter2,
    private val store: BufferStore,
    private val configService: PlayerConfigService,
    private val deficiencyService: PlayerErrorSink,
    private val sourceManager: LicenseValidator?,
    private val limitedBufferApi: BufferApi,
    private val exoPlayer: PlayerEngine,
    private val clockSynchronizationService: ClockSource,
    private val localVolumeProcessingService: StoreEventObserver,
    private val drmSessionManagerCache: DrmSessionManagerCache,
    private val vrApi: VrApi,
    emptyPlaylistApi: EventSeekHandler,
    emptyLowLatencyApi: LowLatencyEventApi,
    private val adViewHolder: ViewGroupHolder?,
    private var playbackSession: CastReconnector?,
    private val remoteControlApi: RemoteControlHolder?,
    private val castSession: CastSessionRegistration?,
) : Player,
    ExtensionPoint by DefaultExtensionPoint(),
    PlayerExtensionPoint {

    /**
     * Null until a load succeeds. It is reset to null by unload, by error events, by a new load
     * and by releaseResources, so every reader must handle null.
     */
    private var playback: PlayerCore? = null
    /**
     * Kept so that getConfig can still answer with the constructor config after destroy, when
     * configService is no longer consulted.
     */
    private val config = playerConfig

    /**
     * Must be assigned before loadPlaylist runs. If it is not, the access fails inside
     * runCatching, lands in the recover branch's else case and is rethrown to the caller.
     */
    lateinit var playerComponent: PlayerGraph

    /**
     * Set only by releaseResources and never cleared, so a destroyed player stays inert for good.
     */
    private var destroyed = false

    init {
        // Any player or source error drops and disposes the current core without calling
        // unloadSources, so later commands see no playback and emit warnings.
        eventEmitter.on(PlayerEvent.Error::class) { unloadAfterError() }
        eventEmitter.on(SourceEvent.Error::class) { unloadAfterError() }

        // Validation runs once at construction, before any load can happen.
        sourceManager?.validate()

        if (config.tweaksConfig.enableExoPlayerDebugLogging) {
            exoPlayer.addAnalyticsListener(EventLogger("ExoPlayerLog"))
        }
    }

    override fun load(config: SourceConfig?) {
        // A single SourceConfig is turned into a Source and wrapped as a one-item playlist, so
        // both load overloads share loadPlaylist's checks and teardown.
        loadPlaylist(PlaylistConfig(listOf(SourceFactory.create(config))))
    }

    override fun load(source: Source) {
        loadPlaylist(PlaylistConfig(listOf(source)))
    }

    /**
     * Builds a fresh session for the playlist and replaces any previous core. A destroyed player
     * only warns, while an empty source list throws EmptyPlaylistException before the old core is
     * touched.
     */
    fun loadPlaylist(config: PlaylistConfig) {
        if (checkNotDestroyed("load")) {
            return
        }

        if (config.sources.isEmpty()) {
            throw EmptyPlaylistException()
        }

        // The field is nulled before dispose, so anything reached during disposal already sees no
        // playback. The old core is disposed before the new session is created.
        val oldPlayback = playback
        playback = null
        oldPlayback?.dispose()

        // Playlist options are stored before the session builder runs, so the new session is built
        // with them.
        configService.setPlaylistOptions(config.options)

        runCatching {
            // The playlist component is registered as a listener on its own registry before its
            // core is published to the field.
            val playlistComponent = playerComponent.newSessionBuilder().create(config)
            playlistComponent.listenerRegistry().addListener(playlistComponent)
            playback = playlistComponent.playerCore()
        }.recover { exception ->
            // Setup errors are reported as events instead of being thrown
            when (exception) {
                is PlaybackException2.PlayerErrorException -> deficiencyService.emitError(exception.event)
                is PlaybackException2.SourceErrorException -> config.sources.map { it as PlayerSource }
                    .find { it.id == exception.sourceId }
                    ?.statusProvider
                    ?.onEvent(exception.error)
                else -> throw exception
            }
        }.onSuccess {
            // recover turns handled errors into a successful Result, so onSuccess also runs after
            // a setup error. Because playback is still null in that case, this check skips the
            // Active event and autoplay.
            if (playback == null) return@onSuccess
            eventEmitter.emit(PlayerEvent.Active())
            // Autoplay starts only when both hold: the connection state does not count as casting,
            // and autoplay is enabled. For example, autoplay on while casting means the core stays
            // paused.
            if (!AdPlaybackUtils.isCasting(store.getState().connectionState.value) &&
                configService.playerConfig.playbackConfig.isAutoplayEnabled
            ) {
                playback?.play()
            }
        }
    }

    /**
     * Like the other commands, this is a no-op with a warning after destroy or when nothing is
     * loaded.
     */
    override fun skipAd() {
        if (checkNotDestroyed("skipAd")) {
            return
        }

        val playback = requirePlayback("skipAd") ?: return

        playback.skipAd()
    }

    override fun scheduleAd(item: AdItem?) {
        if (checkNotDestroyed("scheduleAd")) {
            return
        }

        val playback = requirePlayback("scheduleAd") ?: return

        playback.scheduleAd(item)
    }

    /**
     * Without a core, callers get the limited BufferApi passed in at construction instead of null.
     */
    override val bufferManager: BufferApi
        get() = playback?.getBuffer() ?: limitedBufferApi

    override fun play() {
        if (checkNotDestroyed("play")) {
            return
        }

        requirePlayback("play")?.play()
    }

    override fun pause() {
        if (checkNotDestroyed("pause")) {
            return
        }

        requirePlayback("pause")?.pause()
    }

    /**
     * Checks run in a fixed order: destroyed, then no playback, then ad playing, then live. The
     * first check that fails emits its warning and stops the seek.
     */
    override fun seek(time: Double) {
        if (checkNotDestroyed("seek")) {
            return
        }

        val playback = requirePlayback("seek") ?: return

        if (isAdPlaying()) {
            eventEmitter.emitWarning("Seeking is not allowed during an active ad.")
            return
        }

        if (isLive()) {
            eventEmitter.emit(
                PlayerEvent.Warning(
                    PlayerWarningCode.IncorrectApiUsage,
                    "Seeking is only allowed in VoD sources."
                )
            )
            return
        }

        // Negative times are clamped: seek(-3.5) becomes seek(0.0), while seek(12.0) passes
        // through unchanged.
        playback.seek(time.coerceAtLeast(0.0))
    }

    override fun timeShift(time: Double) {
        if (checkNotDestroyed("timeShift")) {
            return
        }

        val playback = requirePlayback("timeShift") ?: return

        // The opposite of seek: time shifting is rejected unless the active source is live. The
        // value is passed on without clamping.
        if (!isLive()) {
            eventEmitter.emitWarning("Time shifting is only allowed in live sources.")
            return
        }

        playback.timeShift(time)
    }

    override fun getTimeShift(): Double {
        // Negative infinity is returned when nothing is loaded, matching getMaxTimeShift.
        return playback?.getTimeShift() ?: Double.NEGATIVE_INFINITY
    }

    override fun getCurrentTime(): Double = playback?.getCurrentTime() ?: 0.0

    /**
     * While an ad plays, the ad's duration is reported instead of the content's. If no core or no
     * duration is available, the result is -1.0.
     */
    override fun getDuration(): Double {
        val duration = when {
            playback?.isAdPlaying() == true -> playback?.getAdDuration()
            else -> playback?.getActiveSource()?.duration
        }

        return duration ?: -1.0
    }

    override fun getMaxTimeShift(): Double = playback?.getMaxTimeShift()
        ?: Double.NEGATIVE_INFINITY

    override fun getAdBreakDuration(): Double = playback?.getAdBreakDuration() ?: 0.0

    override fun getBufferLevel(): Double = playback?.getBufferLevel() ?: 0.0

    override fun isPlaying(): Boolean = playback?.isPlaying() ?: false

    override fun isStalled(): Boolean = playback?.isStalled() ?: false

    override fun isPaused(): Boolean = playback?.isPaused() ?: false

    /**
     * Also gates seek and timeShift. With no core it reports false, but those commands already
     * return earlier on the playback check.
     */
    override fun isLive(): Boolean = playback?.getActiveSource()?.isLive ?: false

    override fun isAdPlaying(): Boolean = playback?.isAdPlaying() ?: false

    override fun getPlaybackSpeed(): Float = playback?.getPlaybackSpeed() ?: 1.0f

    override fun setPlaybackSpeed(speed: Float) {
        playback?.setPlaybackSpeed(speed)
    }

    override fun getThumbnail(time: Double): Thumbnail? {
        return playback?.getActiveSource()?.getThumbnail(time)
    }

    override fun getAudioTrack(): AudioTrack? = playback?.getActiveSource()?.audioTrack

    override fun setAudio(trackId: String) {
        if (checkNotDestroyed("setAudio")) {
            return
        }

        val playback = requirePlayback("setAudio") ?: return

        playback.getActiveSource().setAudioTrack(trackId)
    }

    override fun getAvailableAudio(): List<AudioTrack> =
        playback?.getActiveSource()?.audioTracks.orEmpty()

    /**
     * Returns null only when nothing is loaded. With a core but no selected track, it returns the
     * synthetic off track.
     */
    override val subtitle: SubtitleTrack?
        get() {
            val playback = playback ?: return null
            return playback.getActiveSource()?.subtitleTrack ?: SubtitleDefaults.offTrack
        }

    override fun setSubtitle(subtitleId: String?) {
        if (checkNotDestroyed("setSubtitle")) {
            return
        }

        val playback = requirePlayback("setSubtitle") ?: return

        // Selecting the off track's id is mapped to null, which the source receives as "no
        // subtitle". Any other id, including null, is forwarded unchanged.
        playback.getActiveSource().setSubtitleTrack(
            if (subtitleId == SubtitleDefaults.offTrack.id) {
                null
            } else {
                subtitleId
            }
        )
    }

    override fun getAvailableSubtitles(): List<SubtitleTrack> =
        playback?.getActiveSource()?.subtitleTracks?.plus(SubtitleDefaults.offTrack).orEmpty()

    override fun getVideoQuality(): VideoQuality? = playback?.getActiveSource()?.videoQuality

    /**
     * Unlike getVideoQuality, which reads the active source's selection, this asks the core for
     * its playback quality. The audio pair below is split the same way.
     */
    override fun getVideoQualityOrNull(): VideoQuality? = playback?.getPlaybackVideoQuality()

    override fun setVideoQuality(qualityId: String) {
        if (checkNotDestroyed("setVideoQuality")) {
            return
        }

        val playback = requirePlayback("setVideoQuality") ?: return

        playback.getActiveSource().setVideoQuality(qualityId)
    }

    override fun getAvailableVideoQualities(): List<VideoQuality> =
        playback?.getActiveSource()?.videoQualities.orEmpty()

    override fun getAudioQuality(): AudioQuality? = playback?.getActiveSource()?.audioQuality

    override fun getAudioQualityOrNull(): AudioQuality? = playback?.getPlaybackAudioQuality()

    override fun setAudioQuality(qualityId: String) {
        if (checkNotDestroyed("setAudioQuality")) {
            return
        }

        val playback = requirePlayback("setAudioQuality") ?: return

        playback.getActiveSource().setAudioQuality(qualityId)
    }

    override fun setMaxSelectableVideoBitrate(maxBitrate: Int) {
        if (checkNotDestroyed("setMaxSelectableVideoBitrate")) {
            return
        }

        val playback = requirePlayback("setMaxSelectableVideoBitrate") ?: return

        playback.setMaxSelectableVideoBitrate(maxBitrate)
    }

    override fun getSource(): Source? {
        return playback?.getActiveSource()
    }

    /**
     * After destroy, this returns the constructor config, so it never reaches configService on a
     * torn-down player.
     */
    override fun getConfig(): PlayerConfig = if (destroyed) config else configService.playerConfig

    override fun unload() {
        if (checkNotDestroyed("unload")) {
            return
        }

        // Sources are unloaded first, and a warning is emitted if nothing is loaded. The core is
        // then detached and disposed in the same order loadPlaylist uses.
        requirePlayback("unload")?.unloadSources()
        val oldPlayback = playback
        playback = null
        oldPlayback?.dispose()
    }

    /**
     * Reports false after destroy or when no remote control holder was supplied.
     */
    override fun isCasting(): Boolean = !destroyed && remoteControlApi?.isCasting() == true

    override fun castVideo() {
        if (checkNotDestroyed("castVideo")) {
            return
        }

        // The warning fires only when remoteControlApi is null. A present holder's castVideo
        // result does not reach the elvis branch.
        remoteControlApi?.castVideo() ?: run {
            eventEmitter.emitUnsupportedWarning("Casting is not supported as it is not configured.")
        }
    }

    override fun castStop() {
        if (checkNotDestroyed("castStop")) {
            return
        }
        remoteControlApi?.castStop() ?: run {
            eventEmitter.emitUnsupportedWarning("Casting is not supported as it is not configured.")
        }
    }

    override fun mute() {
        if (checkNotDestroyed("mute")) {
            return
        }
        // When Connected, this dispatches SessionAction.Stop; in every other connection state it
        // dispatches SessionAction.Pause.
        if (store.getState().connectionState.value == SessionState.Connected) {
            store.dispatch(SessionAction.Stop.INSTANCE)
        } else {
            store.dispatch(SessionAction.Pause.INSTANCE)
        }
    }

    override fun unmute() {
        if (checkNotDestroyed("unmute")) {
            return
        }
        // The counterpart of mute: when Connected it dispatches SessionAction.Reset, otherwise
        // SessionAction.Seek.
        if (store.getState().connectionState.value == SessionState.Connected) {
            store.dispatch(SessionAction.Reset.INSTANCE)
        } else {
            store.dispatch(SessionAction.Seek.INSTANCE)
        }
    }

    override fun setVolume(volume: Int) {
        if (checkNotDestroyed("setVolume")) {
            return
        }
        // The volume value goes unchanged into a remote action when Connected and a local action
        // otherwise. No range check happens here.
        if (store.getState().connectionState.value == SessionState.Connected) {
            store.dispatch(SessionAction.SetRemoteVolume(volume))
        } else {
            store.dispatch(SessionAction.SetLocalVolume(volume))
        }
    }

    /**
     * Reads the muted flag from the same remote or local slice that mute and setVolume target,
     * chosen by the current connection state.
     */
    override fun isMuted(): Boolean {
        val sessionState = store.getState()
        val connectedSessionState = sessionState.connectionState.value == SessionState.Connected

        return if (connectedSessionState) {
            sessionState.remoteVolume.value.isMuted
        } else {
            sessionState.localVolume.value.isMuted
        }
    }

    override fun isCastAvailable(): Boolean = !destroyed && remoteControlApi?.isCastAvailable() == true

    override fun getVolume(): Int {
        val sessionState = store.getState()
        val connectedSessionState = sessionState.connectionState.value == SessionState.Connected

        // The same connection test picks which volume slice is read, so setVolume followed by
        // getVolume uses one slice while the connection state stays the same.
        return (if (connectedSessionState) sessionState.remoteVolume else sessionState.localVolume).value.volume
    }

    override fun destroy() {
        // A second destroy call only warns. releaseResources also guards with the flag if it is
        // called directly.
        if (checkNotDestroyed("destroy")) {
            return
        }

        releaseResources()
    }

    override fun onResume() {
        if (checkNotDestroyed("onResume")) {
            return
        }

        store.dispatch(SessionAction.SetAppInBackground(false))

        // Besides clearing the background flag, this resumes playback only when an ad is playing.
        // Paused content stays paused.
        if (playback?.isAdPlaying() == true) {
            playback?.play()
        }
    }

    override fun onStart() {
        if (checkNotDestroyed("onStart")) {
            return
        }

        store.dispatch(SessionAction.SetAppInBackground(false))
    }

    override fun onStop() {
        if (checkNotDestroyed("onStop")) {
            return
        }

        store.dispatch(SessionAction.SetAppInBackground(true))

        // Only the Disconnected state counts here. Connected or other states do not make content
        // pause on stop.
        val isReconnectingSession = store.getState().connectionState.value == SessionState.Disconnected

        // && binds tighter than ||, so this reads (playing and Disconnected) or ad playing. For
        // example, a playing ad pauses in any connection state.
        if (playback?.isPlaying() == true && isReconnectingSession || playback?.isAdPlaying() == true) {
            playback?.pause()
        }
    }

    /**
     * Intentionally empty: the background flag is set in onStop and cleared in onStart and
     * onResume.
     */
    override fun onPause() {}

    override val vr: VrApi
        get() = playback?.getVrApi() ?: vrApi

    override fun setSurface(surface: Surface?) {
        if (checkNotDestroyed("setSurface")) {
            return
        }

        // The surface goes straight to the engine, so it can be set before any load and survives
        // reloads.
        exoPlayer.setVideoSurface(surface)
    }

    override fun setSurface(surfaceHolder: SurfaceHolder?) {
        if (checkNotDestroyed("setSurface")) {
            return
        }

        exoPlayer.setVideoSurfaceHolder(surfaceHolder)
    }

    override fun setAdViewGroup(adViewGroup: ViewGroup?) {
        if (checkNotDestroyed("setAdViewGroup")) {
            return
        }

        // If no ad view holder was supplied, the view group is silently ignored.
        adViewHolder?.viewGroup = adViewGroup
    }

    override fun clickThroughUrlOpened(url: String?) {
        if (checkNotDestroyed("clickThroughUrlOpened")) {
            return
        }
        requirePlayback("clickThroughUrlOpened")?.clickThroughUrlOpened(url)
    }

    override fun getDroppedVideoFrames(): Int = playback?.getDroppedVideoFrames() ?: 0

    /**
     * Returns the current core. If none exists, it emits a no-playback warning naming the API and
     * returns null, and callers then stop with ?: return or a safe call.
     */
    fun requirePlayback(apiName: String): PlayerCore? {
        playback?.let {
            return it
        }
        eventEmitter.emitNoPlaybackWarning(apiName)

        return null
    }

    /**
     * The return value is inverted compared with the name: true means the player is destroyed, a
     * warning has been emitted and the caller must return.
     */
    fun checkNotDestroyed(apiName: String): Boolean {
        if (!destroyed) {
            return false
        }

        eventEmitter.emitWarning(
            "The player was destroyed and must not be used any more, therefore $apiName has no effect.",
        )

        return true
    }

    /**
     * Unlike unload, this skips unloadSources and only detaches and disposes the core.
     */
    internal fun unloadAfterError() {
        val oldPlayback = playback
        playback = null
        oldPlayback?.dispose()
    }

    override fun <E : Event> off(action: (E) -> Unit) {
        if (checkNotDestroyed("off")) {
            return
        }
        eventEmitter.off(action)
    }

    /**
     * Listeners are registered through the external variants on the emitter, and registration is
     * refused after destroy.
     */
    override fun <E : Event> on(eventClass: KClass<E>, action: (E) -> Unit) {
        if (checkNotDestroyed("on")) {
            return
        }
        eventEmitter.onExternal(eventClass, action)
    }

    override fun <E : Event> next(eventClass: KClass<E>, action: (E) -> Unit) {
        if (checkNotDestroyed("next")) {
            return
        }
        eventEmitter.nextExternal(eventClass, action)
    }

    override fun <E : Event> off(eventClass: KClass<E>, action: (E) -> Unit) {
        if (checkNotDestroyed("off")) {
            return
        }
        eventEmitter.off(eventClass, action)
    }

    /**
     * Idempotent. The flag is set before any teardown, so API calls triggered during teardown see
     * a destroyed player and only warn.
     */
    fun releaseResources() {
        if (destroyed) {
            return
        }
        destroyed = true

        store.dispatch(SessionAction.Play.INSTANCE)

        // Destroy is emitted while the core and emitter are still alive, before anything is
        // disposed.
        eventEmitter.emit(PlayerEvent.Destroy())
        val oldPlayback = playback
        playback = null
        oldPlayback?.dispose()
        sourceManager?.dispose()
        clockSynchronizationService.dispose()
        localVolumeProcessingService.dispose()

        // The reconnector reference is dropped after disposal. The cast session field is final, so
        // it is only disposed.
        playbackSession?.dispose()
        playbackSession = null
        castSession?.dispose()

        // A mutable view of the cache is taken so the map can be emptied after each wrapper is
        // released.
        @Suppress("UNCHECKED_CAST")
        val sessionManagers = drmSessionManagerCache.sessionManagers as MutableMap<Any?, DrmSessionManagerWrapper>

        // For each wrapper, its sessions are visited first, then its session list is emptied and
        // the wrapper released. Only after that is the map cleared.
        sessionManagers.values.forEach {
            it.sessions.forEach { session ->
                (session as DrmSession).i(null)
            }
            it.sessions.clear()
            it.release()
        }
        sessionManagers.clear()

        // The engine is released last, after every component that might still hold on to it has
        // been disposed.
        exoPlayer.release()
    }
}
