package com.bitmovin.player.core.playback;

import logging.Logger2;
import logging.LoggerFactory;
import runtime.Intrinsics;

public abstract class PlayerLogs {
    public static final Logger2 logger;

    static {
        // The logger is named after PlaybackContext, not after this class.
        Logger2 log = LoggerFactory.getLogger(PlaybackContext.class);
        Intrinsics.checkNotNullExpressionValue(log, "getLogger(...)");
        logger = log;
    }
}
