package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.playback.PlayerSource;

/**
 * Seeks within a source of the playlist. Written for this build from its implementations (EventSeekHandler,
 * RoutingSeekHandler): only the member they override.
 */
public interface SeekHandler {
    void seek(PlayerSource source, double time);
}
