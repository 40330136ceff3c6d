/*
 * Holds one shared SLF4J logger, named after ImpressionReporter's class and created once when this
 * class loads.
 */
package com.bitmovin.player.core.impression;

import ag.Intrinsics;

import com.bitmovin.player.core.m.ImpressionReporter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ImpressionLog {
    public static final Logger log;

    static {
        Logger l = LoggerFactory.getLogger(ImpressionReporter.class);
        Intrinsics.checkNotNullExpressionValue(l, "getLogger(...)");
        log = l;
    }
}
