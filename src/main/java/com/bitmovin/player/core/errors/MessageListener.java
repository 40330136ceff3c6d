/*
 * Callback contract: an implementer receives each message string through report.
 */
package com.bitmovin.player.core.errors;

public interface MessageListener {
    void report(String message);
}
