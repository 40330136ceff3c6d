package com.bitmovin.player.core.remote

/**
 * The state of the connection to a remote (cast) device.
 */
enum class ConnectionState {
    Disconnected,
    Connecting,
    Connected,
    Disconnecting,
}
