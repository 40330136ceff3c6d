package com.bitmovin.player.ui.web.a

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.event.PlayerEvent
import app.ui.web.AdErrorListener
import app.ui.web.AdErrorReference
import app.ui.web.AdFinishedListener
import app.ui.web.AdFinishedReference
import app.ui.web.AdStartedListener
import app.ui.web.AdStartedReference

/**
 * Provides access to the current ad.
 *
 * @param x Player target.
 */
class d(
    val x: Player
) : a_2 {
    /**
     * Returned as is by a(). It is null until set.
     */
    var y: Ad? = null

    init {
        x.on(PlayerEvent.AdStarted::class, AdStartedListener(this))
        x.on(PlayerEvent.AdError::class, AdErrorListener(this))
        x.on(PlayerEvent.AdFinished::class, AdFinishedListener(this))
    }

    override fun a(): Ad? {
        return y
    }

    /**
     * Undoes the three registrations made in init, using matching reference objects.
     */
    override fun dispose() {
        x.off(AdStartedReference(this))
        x.off(AdErrorReference(this))
        x.off(AdFinishedReference(this))
    }
}
