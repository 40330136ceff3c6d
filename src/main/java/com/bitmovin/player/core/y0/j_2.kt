package com.bitmovin.player.core.y0

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/** Descriptors of the ad item types. */
object j_2 {
    /** The descriptor of one ad item. */
    @JvmField
    val b: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.advertising.AdItem")
}
