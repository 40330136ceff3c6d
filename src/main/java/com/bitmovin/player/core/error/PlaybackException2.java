package com.bitmovin.player.core.error;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

/**
 * A class that represents an exception that occurred during playback.
 */
public abstract class PlaybackException2 extends RuntimeException {

    /**
     * A private constructor means only the nested classes can extend this type, so every instance
     * is either a player error or a source error.
     */
    private PlaybackException2() {}

    /**
     * An exception representing a top-level player error.
     * @property event The error event that triggered this exception.
     */
    public static final class PlayerErrorException extends PlaybackException2 {
        public final PlayerEvent.Error event;

        /**
         * Only the event is kept; no message or cause is passed to RuntimeException.
         */
        public PlayerErrorException(PlayerEvent.Error event) {
            this.event = event;
        }
    }

    /**
     * An exception representing a source error.
     * @property sourceId The identifier of the source where the error occurred.
     * @property error The error event that triggered this exception.
     */
    public static final class SourceErrorException extends PlaybackException2 {
        public final String sourceId;
        public final SourceEvent.Error error;

        /**
         * The source id is stored next to the event so handlers can tell which source failed.
         */
        public SourceErrorException(String sourceId, SourceEvent.Error error) {
            super();
            this.sourceId = sourceId;
            this.error = error;
        }
    }
}
