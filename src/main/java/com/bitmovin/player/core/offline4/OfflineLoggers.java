/*
 * Provides the SLF4J logger for the offline package, named after the OfflineContentManager2 class.
 */
package com.bitmovin.player.core.offline4;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class OfflineLoggers {

    public static final Logger logger = LoggerFactory.getLogger(OfflineContentManager2.class);
}
