/*
 * Turns a window-relative offset into a time using the window's start.
 */
package com.bitmovin.player.core.livesync;

import ag.c1;

import com.bitmovin.player.api.source.SourceType;

public abstract class WindowTimeUtils {
    public static final long resolveWindowTime(WindowInformation windowInformation, long offset, SourceType sourceType) {
        c1.u(sourceType, "sourceType");
        // HLS subtracts session start first: window 10000, session 4000, offset 500 gives 6500,
        // while other types give 10500.
        return (sourceType == SourceType.Hls ? windowInformation.windowStartTime - windowInformation.sessionStartTime : windowInformation.windowStartTime) + offset;
    }
}
