package com.bitmovin.player.ui.web.a

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.base.internal.Disposable

/**
 * The web UI's current-ad provider (its one implementer is [d]): the ad now playing, and dispose. Written for
 * this build from its implementer and callers.
 */
interface a_2 : Disposable {
    fun a(): Ad?
}
