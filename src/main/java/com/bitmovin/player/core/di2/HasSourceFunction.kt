package com.bitmovin.player.core.di2

import com.bitmovin.player.core.ads.ViewGroupHolder

/**
 * Returns true only while viewGroupHolder holds an ad view group, checked fresh on every call.
 */
internal class HasSourceFunction(
    private val viewGroupHolder: ViewGroupHolder,
) : () -> Boolean {
    override fun invoke(): Boolean =
        viewGroupHolder.viewGroup != null
}
