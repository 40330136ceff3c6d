package com.bitmovin.player.core.ads

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.reflect.KClass

/**
 * The playback events that the application's listeners do not get while an ad plays: the ad's
 * own playback would otherwise look like the main content's. Its callers: app/ads2 filters, the
 * emitter's ad filter.
 */
object a0_2 {
    @JvmField
    val a: Set<KClass<out Event>> = setOf(
        PlayerEvent.Play::class,
        PlayerEvent.Playing::class,
        PlayerEvent.Paused::class,
        PlayerEvent.TimeChanged::class,
        PlayerEvent.Seek::class,
        PlayerEvent.Seeked::class,
        PlayerEvent.TimeShift::class,
        PlayerEvent.TimeShifted::class,
        PlayerEvent.StallStarted::class,
        PlayerEvent.StallEnded::class,
        PlayerEvent.PlaybackFinished::class,
    )
}
