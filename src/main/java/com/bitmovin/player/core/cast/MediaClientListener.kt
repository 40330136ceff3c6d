package com.bitmovin.player.core.cast

import com.bitmovin.player.event.PrivateCastEvent

/**
 * The session manager's callback on the remote media client (CastSessionManager, CastCallbackTask attach and detach
 * it): a status update of the cast device becomes the manager's player state and a PlayerState cast event.
 */
internal class MediaClientListener(private val manager: CastSessionManager) : pc.m_2.Callback() {
    override fun onStatusUpdated() {
        if (manager.disposed) return
        val client = CastContextExtensions.getRemoteMediaClient(manager.castContext) ?: return
        manager.updatePlayerState(client)
        manager.eventEmitter.dispatchCastEvent(PrivateCastEvent.PlayerState(manager.playerState))
    }
}
