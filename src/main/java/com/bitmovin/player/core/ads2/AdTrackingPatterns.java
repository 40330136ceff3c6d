/*
 * Holds two shared pattern constants used to read ad tracking offsets.
 */
package com.bitmovin.player.core.ads2;

public abstract class AdTrackingPatterns {
    /**
     * Captures the digits before a percent sign, e.g. "25%" yields the group "25".
     */
    public static final text.TextPattern PERCENT_PATTERN = new text.TextPattern("(\\d+)%");
    /**
     * Captures three colon-separated digit groups, e.g. "00:01:30" yields "00", "01" and "30".
     */
    public static final text.TextPattern TIME_PATTERN = new text.TextPattern("(\\d+):(\\d+):(\\d+)");
}
