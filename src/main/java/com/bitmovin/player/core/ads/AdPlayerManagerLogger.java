/*
 * Holds a shared SLF4J logger named after AdPlayerManager, which uses it when no player matches an
 * ad type.
 */
package com.bitmovin.player.core.ads;

import org.jetbrains.annotations.NotNull;

public abstract class AdPlayerManagerLogger {

    @NotNull
    public static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(AdPlayerManager.class);
}
