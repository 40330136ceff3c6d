package com.bitmovin.player.core.ads3

import com.bitmovin.player.core.tracking.AdEvent
import com.bitmovin.player.core.tracking.BackPressedAction as AdTrackingEvent
import com.bitmovin.vastclient.internal.macros.Macro
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends one tracking pixel of an ad event through the tracker's VAST tracker (the URL with its
 * macros filled in; an error pixel carries the error's code). The tracker's event handling
 * launches it as the coroutine's block.
 */
internal class AdTrackingEventJob(
    private val trackingEvent: AdTrackingEvent,
    private val event: AdEvent,
    private val tracker: AdTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val macros: Set<Macro> =
            if (event is AdEvent.ErrorEvent) setOf(Macro.ErrorCode(event.vastError.code)) else emptySet()
        tracker.vastTracker.track(trackingEvent.url, macros)
    }
}
