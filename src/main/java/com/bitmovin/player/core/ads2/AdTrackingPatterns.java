package com.bitmovin.player.core.ads2;

/**
 * Patterns for tracking offsets given as a percentage or as a clock time.
 */
public abstract class AdTrackingPatterns {
    /**
     * Captures the digits before a percent sign, so "25%" yields 25.
     */
    public static final dp.g_2 PERCENT_PATTERN = new dp.g_2("(\\d+)%");
    /**
     * Captures three colon-separated number groups, for example "00:00:15".
     */
    public static final dp.g_2 TIME_PATTERN = new dp.g_2("(\\d+):(\\d+):(\\d+)");
}
