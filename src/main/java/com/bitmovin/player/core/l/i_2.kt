/*
 * Builds and runs a playlist's playback core, putting a local player and an optional cast player
 * behind one PlayerCore. Construction makes one media source per playlist source, configures the
 * local track selector (bitrate cap, per-source codec priorities, tunneling) and hands the sources
 * to the engine. When a cast loader exists, it then loads the same playlist remotely. After that,
 * most queries and commands go through g() or s(), which choose the cast facade while the remote
 * control reports casting, and otherwise the local player. dispose() tears down the injected
 * services, resets the engine, disposes local and cast services and clears source metadata from
 * the store.
 */
package com.bitmovin.player.core.l

import com.bitmovin.media3.exoplayer.drm.UnsupportedDrmException
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.vr.VrContentType
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.core.playback.PlayerSource
import com.bitmovin.player.core.playback.uidProvider

// The playlist's PlayerCore (playback.PlaybackComponentsFactory builds it from PlayerComponent5's providers): the
// renamed owner types are joined to the classes the graph passes at each position.
private val logger = org.slf4j.LoggerFactory.getLogger(i_2::class.java)

/**
 * Every cast-related parameter is nullable, and remoteControlApi and disposable are nullable too;
 * with castSource null, every routing call resolves to localPlayer. Construction can throw
 * SourceErrorException or PlayerErrorException, so no instance exists if source creation or engine
 * setup fails.
 */
internal class i_2(
    playlistConfig: PlaylistConfig,
    @JvmField val store: com.bitmovin.player.core.store.PlayerStore2,
    @JvmField val eventEmitter: com.bitmovin.player.core.events.EventEmitter2,
    @JvmField val sourceRegistry: com.bitmovin.player.core.playback.ListenerRegistry,
    @JvmField val sourceProvider: com.bitmovin.player.core.playback.SourceProvider,
    localSourceLoader: com.bitmovin.player.core.playback.PlaybackContext,
    @JvmField val localPlayer: com.bitmovin.player.core.playback.PlayerImpl,
    @JvmField val disposable: com.bitmovin.player.core.m.ImpressionReporter?,
    @JvmField val playlistTransitioningService: com.bitmovin.player.core.playlist.PlaylistChangeListener,
    @JvmField val exoPlayerPlaybackStateTranslator: com.bitmovin.player.core.playback.PlaybackStateTracker2,
    @JvmField val playbackProcessingService: com.bitmovin.player.core.playback.PlaybackStateTracker,
    @JvmField val playheadModeProcessingService: com.bitmovin.player.core.livesync.PlayerStateSyncer,
    @JvmField val playlistApi: com.bitmovin.player.core.playlist.RoutingSeekHandler,
    @JvmField val bufferApi: BufferApi,
    @JvmField val bufferSettingsProcessingService: com.bitmovin.player.core.buffer.BufferController,
    @JvmField val metadataService: com.bitmovin.player.core.audio.tracks.SyncController,
    @JvmField val activePeriodTranslator: com.bitmovin.player.core.source.SourceController,
    @JvmField val playbackQualityTranslator: com.bitmovin.player.core.a1.a0_2,
    @JvmField val externallyControlledSubtitleHandler: com.bitmovin.player.core.subtitles.SubtitleTrackSync,
    @JvmField val playbackTimeTranslator: com.bitmovin.player.core.livesync.PlaybackTimeTranslator,
    @JvmField val startOffsetService: com.bitmovin.player.core.playback.LocalStartOffsetService,
    @JvmField val remoteControlApi: com.bitmovin.player.core.cast.RemoteControlHolder?,
    castPlaylistLoader: com.bitmovin.player.core.cast.CastPlaylistLoader?,
    @JvmField val castSource: com.bitmovin.player.core.playback.CastSource?,
    @JvmField val castEventHandler: com.bitmovin.player.core.cast.CastPlaybackSync?,
    @JvmField val playheadProcessor: com.bitmovin.player.core.subtitles.CastSubtitleObserver?,
    @JvmField val audioSelector: com.bitmovin.player.core.ads.breaks.CastStateTracker?,
) : com.bitmovin.player.core.playback.PlayerCore {
    init {
        // the instance itself is not kept
        com.bitmovin.player.core.lowlatency.LowLatencyLocalApi(localPlayer, remoteControlApi)
    }

    // Kotlin runs initializers in declaration order, so this is built after the first init block
    // and before the playlist setup below; getVrApi returns it.
    @JvmField
    val playbackReporter = com.bitmovin.player.core.vr.DelegatingVrApi(localPlayer, castSource, remoteControlApi)

    init {
        val context = localSourceLoader.context
        val mediaSources = playlistConfig.sources.map { it as PlayerSource }.map { source ->
            try {
                // The first source that throws stops construction, and no media source reaches the
                // engine, because setMediaSources runs only after the whole list is built.
                source.adService.createMediaSource(source.playbackService)
            } catch (e: Exception) {
                System.out.print(e)
                logger.error("could not create media source", e)
                // Only UnsupportedDrmException maps to DrmUnsupported; every other exception
                // becomes General, and e.toString() is passed as the message detail.
                val code = if (e is UnsupportedDrmException) {
                    SourceErrorCode.DrmUnsupported
                } else {
                    SourceErrorCode.General
                }
                val message = com.bitmovin.player.core.errors.DeficiencyMessages.resolveMessage(context, code, e.toString())
                // The source id travels with the error so the failing playlist entry can be
                // identified.
                throw com.bitmovin.player.core.error.PlaybackException2.SourceErrorException(source.id, SourceEvent.Error(code, message, e))
            }
        }

        val trackSelector = localSourceLoader.trackSelector
        trackSelector.parameterResolver = localSourceLoader.trackSelectorParameterConfigurator
        // Fresh maps replace any earlier ones, so entries come only from this playlist's sources,
        // keyed by source id in the loop below.
        trackSelector.textTrackMap = LinkedHashMap<String, List<String>>()
        trackSelector.audioTrackMap = LinkedHashMap<String, List<String>>()
        trackSelector.q = { localSourceLoader.uidProvider.getId(it) }
        // The builder starts from the selector's current parameters, so only maxVideoBitrate
        // changes and every other setting is kept.
        val builder = DefaultTrackSelector.Parameters.Builder(trackSelector.parameters)
        val playerConfig = localSourceLoader.playerConfig
        builder.maxVideoBitrate = playerConfig.adaptationConfig.maxSelectableVideoBitrate
        trackSelector.setParameters(DefaultTrackSelector.Parameters(builder))

        // per-source preferences fall back to the player config when a source defines none
        for (source in playlistConfig.sources.map { it as PlayerSource }) {
            // takeIf turns an empty list into null, so the player config's list is used. A
            // non-empty source list is kept as-is, even when the player config lists other codecs.
            val preferredVideoTrackIds = source.config.videoCodecPriority.takeIf { it.isNotEmpty() } ?: playerConfig.playbackConfig.videoCodecPriority
            val preferredAudioTrackIds = source.config.audioCodecPriority.takeIf { it.isNotEmpty() } ?: playerConfig.playbackConfig.audioCodecPriority
            // put overwrites on a repeated source id, so the last source with that id decides its
            // entry.
            trackSelector.textTrackMap.put(source.id, preferredVideoTrackIds)
            trackSelector.audioTrackMap.put(source.id, preferredAudioTrackIds)
        }

        // applied only when none of the sources is VR content
        val hasVrSource = localSourceLoader.sourceProvider.sources.map { it as PlayerSource }
            .any { it.config.vrConfig.contentType != VrContentType.None }
        // This reads sourceProvider.sources rather than playlistConfig.sources. One source with
        // any content type other than None blocks tunneling, and this branch only ever turns
        // tunneling on, never off.
        if (!hasVrSource && playerConfig.playbackConfig.isTunneledPlaybackEnabled) {
            val overrideBuilder = DefaultTrackSelector.Parameters.Builder(trackSelector.parameters)
            overrideBuilder.tunnelingEnabled = true
            trackSelector.setParameters(DefaultTrackSelector.Parameters(overrideBuilder))
        }

        try {
            // The list is copied into a new ArrayList before it is handed over; any failure here
            // is reported as a player-level General error, not tied to a source.
            localSourceLoader.exoPlayer.setMediaSources(ArrayList(mediaSources), !playlistConfig.options.preloadAllSources)
        } catch (e: Exception) {
            logger.error("could not prepare video source", e)
            val code = PlayerErrorCode.General
            val message = com.bitmovin.player.core.errors.DeficiencyMessages.resolveMessage(context, code, e.toString())
            throw com.bitmovin.player.core.error.PlaybackException2.PlayerErrorException(PlayerEvent.Error(code, message, e))
        }

        // This runs last, so it is reached only after local setup succeeded; the speed falls back
        // to 1.0 when there is no cast source or no speed.
        castPlaylistLoader?.loadPlaylist(playlistConfig, castSource?.playbackSpeed?.toDouble() ?: 1.0, null, null, null, false)
    }

    override fun getBuffer(): BufferApi = bufferApi

    override fun getVrApi(): com.bitmovin.player.api.vr.VrApi = playbackReporter

    override fun getCurrentTime(): Double =
        s().currentTime

    fun k(): Double = s().bufferedPosition

    override fun getTimeShift(): Double =
        s().timeShift

    override fun getMaxTimeShift(): Double =
        s().maxTimeShift

    fun o(): Double = s().duration

    override fun getAdDuration(): Double? = s().latency

    override fun getDroppedVideoFrames(): Int =
        s().droppedVideoFrames

    override fun getPlaybackVideoQuality(): VideoQuality? = s().videoQuality

    override fun getPlaybackAudioQuality(): AudioQuality? = s().audioQuality

    override fun isStalled(): Boolean =
        s().isStalled

    override fun getPlaybackSpeed(): Float = s().playbackSpeed
    // The local player always takes the new speed; the cast side changes only when its
    // playbackService is a PlaybackController, while the getter reads whichever player s() picks.
    override fun setPlaybackSpeed(speed: Float) {
            (castSource?.playbackService as? com.bitmovin.player.core.playback.PlaybackController)?.playbackSpeed = speed
            localPlayer.playbackService.playbackSpeed = speed
        }

    // isPlaying, isPaused, play, seek and pause use g(), so while connecting they follow the cast
    // player. The other getters use s() and still read the local player during that time.
    override fun isPlaying(): Boolean =
        g().isPlaying

    override fun isPaused(): Boolean =
        g().isPaused

    override fun isAdPlaying(): Boolean = s().isBuffering

    override fun getActiveSource(): com.bitmovin.player.api.source.Source = sourceProvider.primarySource

    override fun play() = g().play()

    override fun seek(time: Double) = g().seek(time)

    override fun timeShift(offset: Double) {
        // For non-live content the call does nothing; the check and the shift both go to the same
        // player s() returns.
        if (s().isLive) {
            s().timeShift(offset)
        }
    }

    override fun setMaxSelectableVideoBitrate(maxSelectableVideoBitrate: Int) {
        // The local limit is always applied, even while casting, so it takes effect again once
        // playback returns to the local player.
        val trackSelector = localPlayer.trackSelector
        val builder = DefaultTrackSelector.Parameters.Builder(trackSelector.parameters)
        builder.maxVideoBitrate = maxSelectableVideoBitrate
        trackSelector.setParameters(DefaultTrackSelector.Parameters(builder))

        // casting
        if (remoteControlApi?.isCasting() == true) {
            castSource?.let { castSource ->
                val noCastingEvent = PlayerEvent.Warning(
                    PlayerWarningCode.FeatureContextuallyUnsupported,
                    "Limiting the maximum selectable video bitrate is not supported while connected to a cast-compatible device.",
                )
                castSource.eventEmitter.W(noCastingEvent)
            }
        }
    }

    override fun pause() = g().pause()

    override fun unloadSources() {
        // Each missing step (no cast source, no session, no media client) ends the call quietly;
        // the local engine's sources are not touched here.
        val castSource = castSource ?: return
        val castSession = com.bitmovin.player.core.cast.CastContextExtensions.getCurrentSession(castSource.castContext) ?: return
        val remoteMediaClient = castSession.f() ?: return
        ag.z0.n("Must be called from the main thread.")
        // The cast client's stop() (the renamed lines read its inlined body).
        remoteMediaClient.stop()
    }

    override fun dispose() {
        // Services registered on this core are disposed before the engine is reset, so they stop
        // reacting before the stop and clear below.
        disposable?.dispose()
        bufferSettingsProcessingService.dispose()
        playbackProcessingService.dispose()
        playheadModeProcessingService.dispose()
        metadataService.dispose()
        playlistTransitioningService.dispose()
        exoPlayerPlaybackStateTranslator.dispose()
        activePeriodTranslator.dispose()
        playbackQualityTranslator.dispose()
        playheadProcessor?.dispose()
        audioSelector?.dispose()
        externallyControlledSubtitleHandler.dispose()
        playbackTimeTranslator.dispose()
        startOffsetService.dispose()

        val engine = localPlayer.exoPlayer
        // The engine is stopped and moved to position 0 before its sources are cleared; the player keeps the engine
        // for its next sources (DefaultPlayer releases it at destroy).
        engine.stop()
        engine.seekToPosition(0L)
        engine.clearMediaItems()
        // Local player services are disposed only after the engine has been cleared; the engine
        // itself stays alive.
        localPlayer.adsHandler?.dispose()
        localPlayer.adsPlayer?.dispose()
        localPlayer.frameRateService.dispose()
        localPlayer.subtitleService.dispose()
        localPlayer.videoQualityService.dispose()
        localPlayer.audioQualityService.dispose()
        localPlayer.vrService.dispose()
        localPlayer.timeChangedEventEmittingService.dispose()
        localPlayer.playbackService.dispose()
        localPlayer.playbackTimeProvider.dispose()
        localPlayer.timeService.dispose()
        localPlayer.errorTranslator.dispose()

        // The cast source holds some services by an interface without dispose: those are disposed when their object is Disposable.
        castSource?.let { castSource ->
            castSource.castMessagingService.dispose()
            (castSource.lowLatencyApi as? com.bitmovin.player.base.internal.Disposable)?.dispose()
            (castSource.vrApi as? com.bitmovin.player.base.internal.Disposable)?.dispose()
            castSource.castSourcesManager.dispose()
            castSource.remoteTrackChangeObserver.dispose()
            (castSource.playbackService as? com.bitmovin.player.base.internal.Disposable)?.dispose()
            castSource.playbackTimeProvider.dispose()
            castSource.timeService.dispose()
            castSource.videoQualityService.dispose()
            castSource.audioQualityService.dispose()
            castSource.remoteDurationObserver.dispose()
        }

        // The cast event handler is disposed after the cast source's own services.
        castEventHandler?.let { handler ->
            handler.dispose()
        }

        sourceRegistry.dispose()
        // Source metadata snapshots are cleared from the shared store so a later playlist does not
        // read them.
        store.clearState(null, com.bitmovin.player.core.store.SourceMetadataSnapshot::class)
        // PlayerEvent.Inactive is handed to the event emitter as the final step, after all
        // teardown.
        eventEmitter.W(PlayerEvent.Inactive())
    }

    // Through s(), ads are scheduled and skipped on the local player while a cast is only
    // connecting.
    override fun scheduleAd(item: AdItem?) = s().scheduleAd(item)

    override fun skipAd() = s().skipAd()

    // the cast player is used while the remote control reports v() or y(), otherwise the local player
    fun g(): com.bitmovin.player.core.api.PlayerFacade =
        if (castSource != null && (remoteControlApi?.isCasting() == true || remoteControlApi?.isConnecting() == true)) {
            castSource
        } else {
            localPlayer
        }

    // the cast player is used only while the remote control reports v(), otherwise the local player
    fun s(): com.bitmovin.player.core.api.PlayerFacade =
        if (castSource != null && remoteControlApi?.isCasting() == true) {
            castSource
        } else {
            localPlayer
        }

    // PlayerCore members DefaultPlayer calls: the forward buffer level of the active
    // source, the playing ad's duration as the break's (no break duration is held), and the click-through notice,
    // handed to the ad the local player's ad session shows (its click callback pings the click tracking).
    override fun getBufferLevel(): Double = bufferApi.getLevel(BufferType.ForwardDuration, MediaType.Video).level

    // A null value from the selected player is reported as 0.0.
    override fun getAdBreakDuration(): Double = s().latency ?: 0.0

    override fun clickThroughUrlOpened(url: String?) {
        ((localPlayer.adsPlayer as? com.bitmovin.player.core.ads.AdManager)?.adEventConsumer?.currentAd as? com.bitmovin.player.core.ad.AdItem2)?.b()
    }
}
