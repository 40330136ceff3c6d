package com.bitmovin.player.core.sources;

/**
 * The device clocks as the player reads them (SystemTimeProvider is the one implementation).
 * Written for this build from its callers.
 */
public interface TimeProvider {
    long elapsedRealtime();

    long getCurrentTime();
}
