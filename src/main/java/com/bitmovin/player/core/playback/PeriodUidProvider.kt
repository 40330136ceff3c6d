package com.bitmovin.player.core.playback

import com.bitmovin.media3.common.Timeline
import com.bitmovin.player.core.exoplayer.MediaItemsKt
import com.bitmovin.player.core.exoplayer.PlayerEngine

/** The source id of a media period of the engine's current timeline, by its period uid. */
internal class PeriodUidProvider(private val engine: PlayerEngine) {
    fun getId(uid: Any): String? {
        val timeline = engine.currentTimeline
        val index = timeline.getIndexOfPeriod(uid)
        if (index < 0) return null
        val window = timeline.getWindow(timeline.getPeriod(index, Timeline.Period()).windowIndex, Timeline.Window())
        return window.mediaItem?.let { MediaItemsKt.getSourceId(it) }
    }
}

internal val PlaybackContext.uidProvider: PeriodUidProvider
    get() = PeriodUidProvider(exoPlayer)
