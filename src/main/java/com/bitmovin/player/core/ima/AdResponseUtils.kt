package com.bitmovin.player.core.ima

import com.google.ads.interactivemedia.v3.impl.k0_2

/**
 * Reads an IMA ads manager's answer.
 */
object AdResponseUtils {
    /**
     * True when the ads manager holds no cue points (a VAST answer: its ads play as soon as the break starts);
     * false for a VMAP answer, whose breaks wait for their cue points, and for no manager.
     */
    @JvmStatic
    fun hasNoAds(adsManager: k0_2?): Boolean = adsManager != null && adsManager.n.isEmpty()
}
