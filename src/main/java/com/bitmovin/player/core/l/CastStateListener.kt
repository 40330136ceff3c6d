package com.bitmovin.player.core.l

/**
 * The cast session's state callbacks as the cast playback controller takes them (registered on the cast context).
 */
interface CastStateListener {
    fun onCastSessionReady()
    fun onCastSessionEnding()
    fun onCastSessionStartFailed(error: String)
    fun onCastSessionStopped()
    fun onCastSessionStarting()
}
