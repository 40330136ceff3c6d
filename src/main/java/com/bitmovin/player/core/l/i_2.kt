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

internal class i_2(
    playlistConfig: PlaylistConfig,
    @JvmField val store: com.bitmovin.player.core.o.n_2,
    @JvmField val eventEmitter: com.bitmovin.player.core.a0.l,
    @JvmField val sourceRegistry: h1_2,
    @JvmField val sourceProvider: g1_2,
    localSourceLoader: i0_2,
    @JvmField val localPlayer: f0_2,
    @JvmField val disposable: com.bitmovin.player.core.m.e_2?,
    @JvmField val playlistTransitioningService: com.bitmovin.player.core.v1.h_2,
    @JvmField val exoPlayerPlaybackStateTranslator: u_2,
    @JvmField val playbackProcessingService: u0_2,
    @JvmField val playheadModeProcessingService: com.bitmovin.player.core.t.c0_2,
    @JvmField val playlistApi: com.bitmovin.player.core.v1.g_2,
    @JvmField val bufferApi: BufferApi,
    @JvmField val bufferSettingsProcessingService: com.bitmovin.player.core.j.g_2,
    @JvmField val metadataService: com.bitmovin.player.core.j1.k_2,
    @JvmField val activePeriodTranslator: com.bitmovin.player.core.l0.a_2,
    @JvmField val playbackQualityTranslator: com.bitmovin.player.core.a1.a0_2,
    @JvmField val externallyControlledSubtitleHandler: com.bitmovin.player.core.d1.i_2,
    @JvmField val playbackTimeTranslator: com.bitmovin.player.core.t.b0_2,
    @JvmField val startOffsetService: l0_2,
    @JvmField val remoteControlApi: com.bitmovin.player.core.k.h0_2?,
    castPlaylistLoader: com.bitmovin.player.core.k.w0_2?,
    @JvmField val castSource: a1_2?,
    @JvmField val castEventHandler: com.bitmovin.player.core.k.v_2?,
    @JvmField val playheadProcessor: com.bitmovin.player.core.d1.o_2?,
    @JvmField val audioSelector: com.bitmovin.player.core.b1.l?,
) : x0_2 {
    init {
        // the instance itself is not kept
        com.bitmovin.player.core.z0.a_2(localPlayer, remoteControlApi)
    }

    @JvmField
    val playbackReporter = com.bitmovin.player.core.a2.d(localPlayer, castSource, remoteControlApi)

    init {
        val context = localSourceLoader.b
        // Every source's media source is built up front. The first failure aborts construction
        // with an error that carries that source's id.
        val mediaSources = com.bitmovin.player.core.a.c.c(playlistConfig).map { source ->
            try {
                source.t().a(source.f())
            } catch (e: Exception) {
                System.out.print(e)
                j0.a.a("could not create media source", e)
                // An UnsupportedDrmException maps to DrmUnsupported. Any other exception maps to
                // General.
                val code = if (e is UnsupportedDrmException) {
                    SourceErrorCode.DrmUnsupported
                } else {
                    SourceErrorCode.General
                }
                val message = com.bitmovin.player.core.v.e_2.a(context, code, e.toString())
                throw com.bitmovin.player.core.w.a_2.b_2(source.id, SourceEvent.Error(code, message, e))
            }
        }

        val trackSelector = localSourceLoader.e
        trackSelector.m = localSourceLoader.f
        // The preference maps start out empty and are filled per source id below, so no entries
        // are carried over from an earlier playlist.
        trackSelector.o = LinkedHashMap()
        trackSelector.n = LinkedHashMap()
        trackSelector.q = { localSourceLoader.uidProvider.getId(it) }
        // Building from the current parameters keeps every other setting. Only the bitrate limit
        // from the player config changes.
        val builder = DefaultTrackSelector.Parameters.Builder(trackSelector.b())
        val playerConfig = localSourceLoader.c
        builder.d = playerConfig.d0.y
        trackSelector.z(DefaultTrackSelector.Parameters(builder))

        // per-source preferences fall back to the player config when a source defines none
        for (source in com.bitmovin.player.core.a.c.c(playlistConfig)) {
            // An empty per-source list counts as "not set". For example, a source with no
            // preferred video ids gets the player config's list.
            val preferredVideoTrackIds = source.u().j0.takeIf { it.isNotEmpty() } ?: playerConfig.X.Z
            val preferredAudioTrackIds = source.u().i0.takeIf { it.isNotEmpty() } ?: playerConfig.X.Y
            trackSelector.o.put(source.id, preferredVideoTrackIds)
            trackSelector.n.put(source.id, preferredAudioTrackIds)
        }

        // applied only when none of the sources is VR content
        val hasVrSource = localSourceLoader.d.d()
            .any { it.u().h0.x != VrContentType.None }
        if (!hasVrSource && playerConfig.X.c0) {
            // This starts from the parameters set just above, so the bitrate limit is kept.
            val overrideBuilder = DefaultTrackSelector.Parameters.Builder(trackSelector.b())
            overrideBuilder.O = true
            trackSelector.z(DefaultTrackSelector.Parameters(overrideBuilder))
        }

        // Preparing comes after the track selector is fully configured, so the sources are
        // prepared with these preferences and limits already in place.
        try {
            localSourceLoader.g.z(mediaSources, !playlistConfig.b.x)
        } catch (e: Exception) {
            j0.a.a("could not prepare video source", e)
            val code = PlayerErrorCode.General
            val message = com.bitmovin.player.core.v.e_2.a(context, code, e.toString())
            // A failure here is reported as a player error, not a source error, because it is not
            // tied to one source.
            throw com.bitmovin.player.core.w.a_2.a_3(PlayerEvent.Error(code, message, e))
        }

        // The speed falls back to 1.0 when there is no cast source or it reports no speed.
        castPlaylistLoader?.b(playlistConfig, castSource?.playbackSpeed?.toDouble() ?: 1.0)
    }

    override fun v(): BufferApi = bufferApi

    override fun H0(): com.bitmovin.player.core.a2.d = playbackReporter

    override val currentTime: Double
        get() = s().currentTime

    override fun k(): Double = s().k()

    override val timeShift: Double
        get() = s().timeShift

    override val maxTimeShift: Double
        get() = s().maxTimeShift

    override fun o(): Double = s().o()

    override fun c(): Double? = s().c()

    override val droppedVideoFrames: Int
        get() = s().droppedVideoFrames

    override fun e(): VideoQuality? = s().i()

    override fun l(): AudioQuality? = s().n()

    override val isStalled: Boolean
        get() = s().isStalled

    // The getter reads whichever player s() selects, but the setter writes to both. This keeps the
    // speed unchanged when playback switches between the cast and local players.
    override var playbackSpeed: Float
        get() = s().playbackSpeed
        set(speed) {
            castSource?.h?.playbackSpeed = speed
            localPlayer.g.playbackSpeed = speed
        }

    override val isPlaying: Boolean
        get() = g().isPlaying

    override val isPaused: Boolean
        get() = g().isPaused

    override fun d(): Boolean = s().d()

    override fun a(): a0_2? = sourceProvider.a()

    override fun play() = g().play()

    override fun seek(time: Double) = g().seek(time)

    // On content that is not live, the call is ignored.
    override fun timeShift(offset: Double) {
        if (s().isLive) {
            s().timeShift(offset)
        }
    }

    // The limit is always applied to the local track selector, even while casting. Casting only
    // adds a warning.
    override fun L(maxSelectableVideoBitrate: Int) {
        val trackSelector = localPlayer.p
        val builder = DefaultTrackSelector.Parameters.Builder(trackSelector.b())
        builder.d = maxSelectableVideoBitrate
        trackSelector.z(DefaultTrackSelector.Parameters(builder))

        // casting
        if (remoteControlApi?.v() == true) {
            // Without a cast source, no warning is emitted even when the remote control reports
            // v().
            castSource?.let { castSource ->
                val noCastingEvent = PlayerEvent.Warning(
                    PlayerWarningCode.FeatureContextuallyUnsupported,
                    "Limiting the maximum selectable video bitrate is not supported while connected to a cast-compatible device.",
                )
                castSource.d.W(noCastingEvent)
            }
        }
    }

    override fun pause() = g().pause()

    override fun D0() {
        // Each missing piece (cast source, session or media client) ends the call silently.
        val castSource = castSource ?: return
        val castSession = com.bitmovin.player.core.k.k_2.a(castSource.b) ?: return
        val remoteMediaClient = castSession.f() ?: return
        ag.z0.n("Must be called from the main thread.")
        if (!remoteMediaClient.J()) {
            pc.m_2.B()
        } else {
            pc.m_2.K(pc.p_2(remoteMediaClient, 3))
        }
    }

    // The owned services are disposed first, then the local engine and components, then the cast
    // components.
    override fun dispose() {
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

        val engine = localPlayer.q
        // The engine is stopped and moved to position 0 before c() is called on it.
        engine.stop()
        engine.W(0L)
        engine.c()
        localPlayer.l?.dispose()
        localPlayer.k?.dispose()
        localPlayer.m.dispose()
        localPlayer.h.dispose()
        localPlayer.i.dispose()
        localPlayer.j.dispose()
        localPlayer.o.dispose()
        localPlayer.f.dispose()
        localPlayer.g.dispose()
        localPlayer.e.dispose()
        localPlayer.d.dispose()
        localPlayer.n.dispose()

        castSource?.let { castSource ->
            castSource.c.dispose()
            castSource.m.dispose()
            castSource.n.destroy()
            castSource.o.dispose()
            castSource.k.dispose()
            castSource.h.dispose()
            castSource.g.dispose()
            castSource.f.dispose()
            castSource.i.dispose()
            castSource.j.dispose()
            castSource.l.dispose()
        }

        // These listeners are removed from handler.b before the Inactive event below is emitted.
        castEventHandler?.let { handler ->
            val emitter = handler.b
            emitter.A(handler::onPlayerEvent)
            emitter.A(handler::onSourceEvent)
            emitter.A(handler::onCastEvent)
            handler.i.y(handler::onStateChange)
        }

        // The registry and store entry are cleared only after the players are torn down.
        sourceRegistry.dispose()
        store.g(null, com.bitmovin.player.core.o.o_2::class)
        // Emitted last, after all teardown is done.
        eventEmitter.W(PlayerEvent.Inactive())
    }

    override fun h(item: AdItem) = s().h(item)

    override fun skipAd() = s().skipAd()

    // the cast player is used while the remote control reports v() or y(), otherwise the local player
    fun g(): com.bitmovin.player.core.a.i_2 =
        if (castSource != null && (remoteControlApi?.v() == true || remoteControlApi?.y() == true)) {
            castSource
        } else {
            localPlayer
        }

    // the cast player is used only while the remote control reports v(), otherwise the local player
    fun s(): com.bitmovin.player.core.a.i_2 =
        if (castSource != null && remoteControlApi?.v() == true) {
            castSource
        } else {
            localPlayer
        }
}
