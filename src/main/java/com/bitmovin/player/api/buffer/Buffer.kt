package com.bitmovin.player.api.buffer

import com.bitmovin.player.api.media.MediaType

/** Which side of the playback position a buffer value is about. */
enum class BufferType { ForwardDuration, BackwardDuration }

/** Reads and sets buffer levels. */
interface BufferApi {
    fun getLevel(type: BufferType, media: MediaType): BufferLevel

    fun setTargetLevel(type: BufferType, value: Double)
}

/** Buffer settings of the player (seconds). */
data class BufferConfig @JvmOverloads constructor(
    @JvmField val mediaBuffer: BufferMediaTypeConfig = BufferMediaTypeConfig(),
    @JvmField val startupThreshold: Double = 2.5,
    @JvmField val restartThreshold: Double = 5.0,
)
