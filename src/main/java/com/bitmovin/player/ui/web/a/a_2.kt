package com.bitmovin.player.ui.web.a

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.ui.web.bridge.AdSource2

/**
 * The web UI's current-ad provider (its one implementer is [d]): the ad now playing, and dispose (the JS bridge's
 * AdSource2, disposed with it).
 */
interface a_2 : AdSource2 {
    fun a(): Ad?
}
