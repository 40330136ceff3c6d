package com.bitmovin.player.core.serialization

import com.bitmovin.player.core.ad.DefaultAdBreak

/**
 * The KClass argument must name DefaultAdBreak, matching the type parameter.
 */
internal object FactoryTypeSerializer : ActiveSerializer<DefaultAdBreak>(DefaultAdBreak::class)
