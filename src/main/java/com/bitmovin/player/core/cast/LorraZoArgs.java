/*
 * Holds a single shared logger, named after CastPlayerController's class.
 */
package com.bitmovin.player.core.cast;

public abstract class LorraZoArgs {
    public static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(CastPlayerController.class);
}
