package com.bitmovin.player.core.volume

/**
 * A volume (0..100) and whether it is muted, for the local and the remote (cast) output.
 * [enabled] and [isMuted] are the names some callers
 * read the muted flag by.
 */
data class BufferConfig2(
    @JvmField val volume: Int,
    @JvmField val muted: Boolean,
) {
    @JvmField
    val enabled: Boolean = muted

    @JvmField
    val isMuted: Boolean = muted
}
