package com.bitmovin.player.core.impression;

import ag.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ImpressionLog {
    public static final Logger log;

    static {
        // The logger is named after ImpressionTracker, so its output appears under that class.
        Logger l = LoggerFactory.getLogger(ImpressionTracker.class);
        Intrinsics.checkNotNullExpressionValue(l, "getLogger(...)");
        log = l;
    }
}
