package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent

internal val playbackEventClasses = listOf(
    PlayerEvent.Play::class,
    PlayerEvent.Playing::class,
    PlayerEvent.Paused::class,
    PlayerEvent.TimeChanged::class,
)

// The type of the first source decides how the ad is handled
internal fun AdItem.getSourceType(): AdSourceType {
    // An ad item with no sources yields Unknown instead of throwing.
    return sources.getOrNull(0)?.type ?: AdSourceType.Unknown
}
