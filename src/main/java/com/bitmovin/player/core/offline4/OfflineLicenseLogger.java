/*
 * Holds one shared SLF4J logger, named after OfflineLicenseUpdater, for the offline license code.
 */
package com.bitmovin.player.core.offline4;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class OfflineLicenseLogger {
    public static final Logger LOGGER;

    static {
        Logger logger = LoggerFactory.getLogger(OfflineLicenseUpdater.class);
        LOGGER = logger;
    }
}
