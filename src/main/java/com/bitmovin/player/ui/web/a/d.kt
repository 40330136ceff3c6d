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

    private val adStartedListener = AdStartedListener(this)
    private val adErrorListener = AdErrorListener(this)
    private val adFinishedListener = AdFinishedListener(this)

    init {
        x.on(PlayerEvent.AdStarted::class, adStartedListener)
        x.on(PlayerEvent.AdError::class, adErrorListener)
        x.on(PlayerEvent.AdFinished::class, adFinishedListener)
    }

    override fun a(): Ad? {
        return y
    }

    /**
     * Undoes the three registrations made in init, using the same listener objects.
     */
    override fun dispose() {
        x.off(adStartedListener)
        x.off(adErrorListener)
        x.off(adFinishedListener)
    }
}
