/*
 * Exposes an AdSession as a () -> Any? function that returns getCurrentAd() on each call.
 */
package com.bitmovin.player.core.di2

import com.bitmovin.player.core.tracking.AdSession

internal class SourceGetterFunction(
    private val adSession: AdSession,
) : () -> Any? {
    override fun invoke(): Any? =
        adSession.getCurrentAd()
}
