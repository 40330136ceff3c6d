/*
 * Callbacks that receive a new remote media client or a reset, with no return values.
 */
package com.bitmovin.player.core.cast;

public interface CastSourceListener {
    void onRemoteMediaClientChanged(pc.m_2 remoteMediaClient);

    void reset();
}
