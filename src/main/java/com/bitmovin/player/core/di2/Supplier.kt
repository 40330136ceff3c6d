package com.bitmovin.player.core.di2

import com.bitmovin.player.core.ads.ViewGroupHolder

/**
 * Whether the ad is seen when it starts: the ad view group holder holds a view group for the ad
 * video. The ad playback tracker asks it for each start. Its callers: PlaybackTracker's isAutoStart;
 * AdEventHandlerFactory builds it with the holder.
 */
internal class Supplier(
    private val adViewGroupHolder: ViewGroupHolder,
) : () -> Boolean {
    override fun invoke(): Boolean = adViewGroupHolder.viewGroup != null
}
