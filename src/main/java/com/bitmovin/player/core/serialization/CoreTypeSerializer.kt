package com.bitmovin.player.core.serialization

import com.bitmovin.player.core.ads2.BitmovinAdBreak

/**
 * The KClass argument must name the same type as the type parameter.
 */
internal object CoreTypeSerializer : ActiveSerializer<BitmovinAdBreak>(BitmovinAdBreak::class)
