/*
 * Holds one slf4j Logger, created when the class is first initialized and named after
 * PlaybackContext rather than PlayerLogs.
 */
package com.bitmovin.player.core.playback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import runtime.Intrinsics;

public abstract class PlayerLogs {
    public static final Logger logger;

    static {
        Logger log = LoggerFactory.getLogger(PlaybackContext.class);
        Intrinsics.checkNotNullExpressionValue(log, "getLogger(...)");
        logger = log;
    }
}
