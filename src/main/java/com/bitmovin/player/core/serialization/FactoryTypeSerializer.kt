package com.bitmovin.player.core.serialization

import com.bitmovin.player.core.ad.DefaultAdBreak

/**
 * Writes a DefaultAdBreak through AdBreakSurrogate.
 */
internal object FactoryTypeSerializer : AdBreakSerializer(DefaultAdBreak::class)
