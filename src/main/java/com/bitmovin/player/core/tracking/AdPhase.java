package com.bitmovin.player.core.tracking;

/**
 * The points of a linear ad's playback that are reported once each (the first three quartiles and
 * the end), in playback order.
 */
public enum AdPhase {
    First,
    Second,
    Third,
    Completed
}
