/*
 * Contract for anything that takes a message string through report.
 */
package com.bitmovin.player.core.errors;

public interface MessageReporter {
    void report(String message);
}
