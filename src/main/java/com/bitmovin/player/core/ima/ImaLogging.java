/*
 * Holds one shared SLF4J logger, created once during class initialisation and named after
 * ScheduledAdItem, so its output appears under that class.
 */
package com.bitmovin.player.core.ima;

import ag.c1;

import com.bitmovin.player.core.ads.ScheduledAdItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ImaLogging {
    public static final Logger logger;

    static {
        Logger instance = LoggerFactory.getLogger(ScheduledAdItem.class);
        c1.t(instance, "getLogger(...)");
        logger = instance;
    }
}
