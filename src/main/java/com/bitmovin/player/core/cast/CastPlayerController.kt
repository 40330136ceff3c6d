/*
 * Sends playback commands to the cast receiver. Play, pause and seek go straight to a remote
 * client built from the cast context and main handler. Track, source seek, time shift and speed
 * commands are wrapped in tasks and posted to the main handler, and these are skipped once dispose
 * has set the disposed flag. Event listener calls are delegated to the session manager, whose
 * state dispose also resets.
 */
package com.bitmovin.player.core.cast

import android.os.Handler
import com.bitmovin.player.core.events.CastEventListener
import com.bitmovin.player.core.events.EventEmitter2
import app.cast2.DelayedPlaybackTask
import app.cast2.ForwardMapper
import app.cast2.InverseMapper
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.playback.PlayerSource
import com.bitmovin.player.core.playback.SourceProvider
import com.bitmovin.player.core.sources.TimeUnits

/**
 * Forwards playback commands to the cast receiver on the main thread.
 */
internal class CastPlayerController(
    val castContext: oc.b_2,
    val mainHandler: Handler,
    val eventEmitter: EventEmitter2,
    val sourceProvider: SourceProvider,
    val cafStateConverter: CastSessionManager,
    val castSourcesMapper: CastSourcesMapper,
) : CastMessagingService, CastEventListener by cafStateConverter {
    private var disposed: Boolean = false

    /** The device's remote media client: play, pause and seek. */
    private val remote = com.bitmovin.player.core.playback.y0_2(castContext, mainHandler)

    override fun play() = remote.play()

    override fun pause() = remote.pause()

    override fun seek(time: Double) = remote.seek(time)

    override fun setAudio(identifier: String?) {
        if (disposed) return

        // Audio and subtitle selection use the same TrackSelectTask type; audio passes
        // ForwardMapper.instance and subtitles pass InverseMapper.instance.
        val selectTrackTask = TrackSelectTask(this, ForwardMapper.instance, identifier)
        ThreadingUtil.runOnHandler(mainHandler, selectTrackTask)
    }

    override fun setSubtitle(identifier: String?) {
        if (disposed) return

        val delayedSetSubtitleTask = TrackSelectTask(this, InverseMapper.instance, identifier)
        ThreadingUtil.runOnHandler(mainHandler, delayedSetSubtitleTask)
    }

    override fun seekSource(source: PlayerSource, time: Double) {
        if (disposed) return

        // Negative times are clamped, so -3.0 becomes 0.0 before conversion to milliseconds.
        val seconds = if (time < 0) 0.0 else time
        ThreadingUtil.runOnHandler(mainHandler, SeekSourceTask(this, source, TimeUnits.secondsToMillis(seconds)))
    }

    override fun timeShift(targetTime: Double) {
        if (disposed) return
        // Does nothing unless the session manager's player state flag h is set.
        if (!cafStateConverter.playerState.h) return

        // A positive target has the current wall clock time in seconds subtracted, giving an
        // offset from now; zero or negative targets pass unchanged.
        val convertedTime = if (targetTime > 0) targetTime - TimeUnits.millisToSeconds(System.currentTimeMillis()) else targetTime
        // Any positive result is clamped to 0, so the task never receives a value above zero;
        // -10.0 stays -10.0.
        val timeValue = if (convertedTime > 0) 0.0 else convertedTime
        ThreadingUtil.runOnHandler(mainHandler, DelayedPlaybackTask(this, timeValue, 0))
    }

    override fun setPlaybackSpeed(speed: Float) {
        if (disposed) return

        ThreadingUtil.runOnHandler(mainHandler, DelayedSpeedTask(this, speed))
    }

    /**
     * The state is reset before the flag is set; any later track, seek, time shift or speed call
     * returns early.
     */
    override fun dispose() {
        cafStateConverter.resetState()
        disposed = true
    }
}
