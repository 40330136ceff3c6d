package com.bitmovin.player.core.audio.tracks

import app.player.vr.PlayerEventHandler
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.exoplayer.PlayerEngine
import com.bitmovin.player.core.exoplayer.ReportProcessor
import com.bitmovin.player.core.playback.PlayerSource
import com.bitmovin.player.core.playback.SourceProvider
import com.bitmovin.player.core.sources.CueSink
import com.bitmovin.player.core.sources.TimeUnits
import com.bitmovin.player.core.store.PlayerStore2 as PlayerStore
import com.bitmovin.player.base.internal.Disposable as BackPressedAction
import kotlinx.coroutines.cancel

internal class SyncController(
    scopeProvider: ScopeProvider,
    internal val store: PlayerStore,
    internal val eventEmitter: EventEmitter2,
    private val sourceProvider: SourceProvider,
    private val exoPlayer: PlayerEngine,
    private val rendererReportProcessor: ReportProcessor,
) : BackPressedAction {

    private val metadataListener = MetadataEventListener(
        scopeProvider,
        store,
        sourceProvider,
        eventEmitter,
        exoPlayer,
    )
    internal val scope = scopeProvider.createScope(null)
    private var syncEnabled = true
    /** Set when playback finishes: the next Playing event syncs the sink to its time (PlaybackFinishedHandler, PlayingHandler). */
    internal var playbackFinished = false

    // The listener classes of app/playback/events, one instance each so that off removes it.
    private val playlistTransitionHandler = app.playback.events.PlaylistTransitionHandler(this)
    private val playingHandler = app.playback.events.PlayingHandler(this)
    private val timeShiftedHandler = app.playback.events.TimeShiftedHandler(this)
    private val timeShiftHandler = app.playback.events.TimeShiftHandler(this)
    private val seekedHandler = app.playback.events.SeekedHandler(this)
    private val seekHandler = app.playback.events.SeekHandler(this)
    private val playbackFinishedHandler = app.playback.events.PlaybackFinishedHandler(this)
    private val timeChangedHandler = app.playback.events.TimeChangedHandler(this)

    init {
        exoPlayer.addPlayerListener(metadataListener)
        rendererReportProcessor.setReportSink(metadataListener)

        // Attach to the secondary source's sink at startup if one exists. Its listener (mode 1)
        // emits each cue the sink reaches (position, metadata) as a Metadata event.
        getSyncController()?.also {
            it.setListener(PlayerEventHandler(this, 1))
            it.enable()
        }

        eventEmitter.on(PlayerEvent.PlaylistTransition::class, playlistTransitionHandler)
        eventEmitter.on(PlayerEvent.Playing::class, playingHandler)
        eventEmitter.on(PlayerEvent.TimeShifted::class, timeShiftedHandler)
        eventEmitter.on(PlayerEvent.TimeShift::class, timeShiftHandler)
        eventEmitter.on(PlayerEvent.Seeked::class, seekedHandler)
        eventEmitter.on(PlayerEvent.Seek::class, seekHandler)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, playbackFinishedHandler)
        eventEmitter.on(PlayerEvent.TimeChanged::class, timeChangedHandler)
    }

    /**
     * Listeners are removed through the same handler instances registered in init. Clearing the
     * report sink stops the processor from calling the disposed listener.
     */
    override fun dispose() {
        metadataListener.dispose()
        scope.cancel()
        rendererReportProcessor.setReportSink(null)
        exoPlayer.removePlayerListener(metadataListener)
        eventEmitter.off(playlistTransitionHandler)
        eventEmitter.off(playingHandler)
        eventEmitter.off(timeShiftedHandler)
        eventEmitter.off(timeShiftHandler)
        eventEmitter.off(seekedHandler)
        eventEmitter.off(seekHandler)
        eventEmitter.off(playbackFinishedHandler)
        eventEmitter.off(timeChangedHandler)
    }

    internal fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        val previousSink = (event.from as PlayerSource).getVideoService()
        val nextSink = (event.to as PlayerSource).getVideoService()

        // Detach from the previous source's sink and attach to the new one
        previousSink?.also {
            // The old sink loses its listener, so its cues no longer become events once the new
            // source plays.
            it.setListener(null)
            it.start()
        }
        nextSink?.also {
            it.setListener(PlayerEventHandler(this, 1))
            it.enable()
        }
        // Sync always restarts enabled for a new source.
        syncEnabled = true

        // Stored offsets came from the previous source's timeline. Clearing them keeps them from
        // being applied to the next source.
        metadataListener.timeOffsets.clear()
    }

    private fun onPlaying(event: PlayerEvent.Playing) {
        setPlaybackRate(1.0)
    }

    /**
     * Any jump in the timeline, whether a seek or a time shift, and the end of playback all
     * disable the sink.
     */
    private fun onTimeShifted(event: PlayerEvent.TimeShifted) {
        disableSync()
    }

    private fun onTimeShift(event: PlayerEvent.TimeShift) {
        disableSync()
    }

    private fun onSeeked(event: PlayerEvent.Seeked) {
        disableSync()
    }

    private fun onSeek(event: PlayerEvent.Seek) {
        disableSync()
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        disableSync()
    }

    private fun onTimeChanged(event: PlayerEvent.TimeChanged) {
        // The current time in seconds is forwarded. When it is null, the sink is only re-enabled
        // and gets no update.
        setPlaybackRate(store.playbackState.playbackTime.value)
    }

    internal fun setPlaybackRate(rate: Double?) {
        if (rate == null) {
            syncEnabled = false
            getSyncController()?.enable()
        } else {
            syncEnabled = false
            getSyncController()?.enable()
            // Seconds become microseconds here, so 2.5 s is sent as 2,500,000.
            getSyncController()?.update(TimeUnits.secondsToMicros(rate.toDouble()))
        }
    }

    internal fun disableSync() {
        getSyncController()?.disable()
    }

    /**
     * This is null when there is no secondary source or it has no video service. Every caller then
     * does nothing.
     */
    internal fun getSyncController(): CueSink? = sourceProvider.getSecondarySource()?.getVideoService()
}
