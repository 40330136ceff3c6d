package com.bitmovin.player.core.remote

/**
 * The state of the connection to a remote (cast) device. Written for this build from its callers.
 */
enum class ConnectionState {
    Disconnected,
    Connecting,
    Connected,
    Disconnecting,
}
