/*
 * Holds a shared SLF4J logger named after AdLoaderManager.
 */
package com.bitmovin.player.core.ads;

import org.jetbrains.annotations.NotNull;

public abstract class AdLoaderManagerLogger {

    @NotNull
    public static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(AdLoaderManager.class);
}
