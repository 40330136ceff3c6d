package com.bitmovin.player.core.offline4;

import logging.PlayerLogger;
import logging.PlayerLoggerFactory;

/**
 * Shared logger tagged with the OfflineLicenseUpdater class.
 */
public abstract class OfflineLicenseLogger {
    public static final PlayerLogger LOGGER;

    static {
        PlayerLogger logger = PlayerLoggerFactory.getLogger(OfflineLicenseUpdater.class);
        LOGGER = logger;
    }
}
