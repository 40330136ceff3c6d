/*
 * Holds one shared SLF4J logger, created once when the class loads and named after
 * ThumbnailController.
 */
package com.bitmovin.player.core.thumbnail;

import ag.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ThumbnailLogger {

    public static final Logger logger;

    static {
        Logger logger2 = LoggerFactory.getLogger(ThumbnailController.class);
        Intrinsics.t(logger2, "getLogger(...)");
        logger = logger2;
    }

}
