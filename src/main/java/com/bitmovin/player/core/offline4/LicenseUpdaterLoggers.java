package com.bitmovin.player.core.offline4;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The logger DrmLicenseUpdater reads, named after DrmLicenseUpdater. */
public abstract class LicenseUpdaterLoggers {
    public static final Logger logger = LoggerFactory.getLogger(DrmLicenseUpdater.class);
}
