/*
 * Contract for a destination that records each message string passed to log.
 */
package com.bitmovin.player.core.errors;

public interface MessageSink {
    void log(String message);
}
