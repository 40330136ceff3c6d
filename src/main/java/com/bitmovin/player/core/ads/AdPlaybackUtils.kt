package com.bitmovin.player.core.ads

import com.bitmovin.player.core.remote.ConnectionState

/**
 * Checks on the remote (cast) connection that decide whether local playback settings apply.
 */
object AdPlaybackUtils {
    /** A remote device is connected and plays the content. */
    @JvmStatic
    fun isConnected(state: ConnectionState): Boolean = state == ConnectionState.Connected

    /** Casting has begun: the device is connecting or connected. */
    @JvmStatic
    fun isCasting(state: ConnectionState): Boolean =
        state == ConnectionState.Connecting || state == ConnectionState.Connected

    /** The remote device plays, so local buffer settings do not apply. */
    @JvmStatic
    fun isLinearAd(state: ConnectionState): Boolean = state == ConnectionState.Connected
}
