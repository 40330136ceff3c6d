package com.bitmovin.player.core.sources;

/**
 * The device clocks as the player reads them (SystemTimeProvider is the one implementation).
 */
public interface TimeProvider {
    long elapsedRealtime();

    long getCurrentTime();
}
