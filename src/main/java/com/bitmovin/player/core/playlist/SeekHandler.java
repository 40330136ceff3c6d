package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.playback.PlayerSource;

/**
 * Seeks within a source of the playlist. Its implementations (EventSeekHandler,
 * RoutingSeekHandler) override its one member.
 */
public interface SeekHandler {
    void seek(PlayerSource source, double time);
}
