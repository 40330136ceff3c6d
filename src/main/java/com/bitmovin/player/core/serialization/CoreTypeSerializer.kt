package com.bitmovin.player.core.serialization

import com.bitmovin.player.core.ads2.BitmovinAdBreak

/**
 * Writes a BitmovinAdBreak through AdBreakSurrogate.
 */
internal object CoreTypeSerializer : AdBreakSerializer(BitmovinAdBreak::class)
