package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.errors.PlayerWarnings;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.playback.PlayerSource;

/**
 * A SeekHandler that only emits a warning event whenever
 * an attempt is made to seek.
 */
public final class EventSeekHandler implements SeekHandler {

    public final PlayerEventEmitter eventEmitter;

    public EventSeekHandler(PlayerEventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    @Override
    public void seek(PlayerSource unusedPlayer, double unusedTime) {
        PlayerWarnings.emitNoActiveSessionWarning(eventEmitter, "seek");
    }
}
