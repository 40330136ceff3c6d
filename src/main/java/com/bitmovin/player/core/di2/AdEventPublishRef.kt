/*
 * Wraps an AdSession as an (AdEvent) -> Unit function; each invocation passes the event straight
 * to dispatchEvent.
 */
package com.bitmovin.player.core.di2

import com.bitmovin.player.core.tracking.AdEvent
import com.bitmovin.player.core.tracking.AdSession

internal class AdEventPublishRef(
    private val adSession: AdSession,
) : (AdEvent) -> Unit {
    override fun invoke(event: AdEvent) {
        adSession.dispatchEvent(event)
    }
}
