/*
 * Holds one SLF4J logger for DRM code, created lazily on first use.
 */
package com.bitmovin.player.core.drm;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.slf4j.LoggerFactory;

public abstract class DrmLogger {
    public static final Lazy logger = LazyKt.lazy(() -> LoggerFactory.getLogger(DrmLogger.class));
}
