package app.player.flow

import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.exoplayer.o_2
import com.bitmovin.player.core.buffer.l
import com.facebook.react.uimanager.d0_2

internal class BufferLevelUpdateCoroutine(private val sourceHolder: l) {
    suspend fun run() {

        sourceHolder.run {
            // The cast throws ClassCastException if the value is not a String.
            val playerState = b.D().c.value as String
            val timeline = e.k()
            val window = o_2.f(timeline, a)

            val playheadTimeMs: Long
            val periodTimeMs: Long
            // With no window for the timeline, both the playhead and the period time fall back to
            // zero.
            if (window != null) {
                val period = timeline.g(window.l0, Timeline.Period(), false)
                // An unset time counts as zero
                playheadTimeMs = window.c0.takeUnless { it == -9223372036854775807L } ?: 0L
                periodTimeMs = period.g()
            } else {
                playheadTimeMs = 0L
                periodTimeMs = 0L
            }
            // With no window both sides are null, so isMultiPeriod is false.
            val isMultiPeriod = window?.l0 != window?.m0
            val jointLevel = app.bridge.E()
            // True only for a DashManifest window whose c() is true; false when there is no
            // window.
            val canSplitDemuxableMediaTypes = window?.Y is DashManifest && window?.c() == true
            val bufferLevels = com.bitmovin.player.core.j.p_2(
                jointLevel,
                playheadTimeMs,
                periodTimeMs,
                isMultiPeriod,
                canSplitDemuxableMediaTypes,
            )

            val bufferWindowResult = d0_2.S(
                BufferWindowFetcher(sourceHolder, playerState, bufferLevels, null),
                g,
            ) as BufferLevelResult

            // The forward level is published before the backward level, both keyed by a.
            b.e(com.bitmovin.player.core.o.u_2.e_2(a, bufferWindowResult.forwardLevel))
            b.e(com.bitmovin.player.core.o.u_2.d(a, bufferWindowResult.backwardLevel))

            // h is set before the warnings go out, so each holder emits the pair only once, the
            // first time bufferLevels.a is true.
            if (bufferLevels.a && !h) {
                h = true
                val code = SourceWarningCode.General
                f.W(
                    SourceEvent.Warning(
                        code,
                        "Separate Audio & Video forward buffer levels currently aren't supported for multi-period streams. Falling back to joint Audio & Video buffer level."
                    )
                )
                f.W(
                    SourceEvent.Warning(
                        code,
                        "Reading backward buffer levels is currently not supported for multi-period streams."
                    )
                )
            }
        }
    }
}
