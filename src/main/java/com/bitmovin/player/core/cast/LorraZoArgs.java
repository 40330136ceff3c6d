package com.bitmovin.player.core.cast;

/**
 * Holds only a static logger, tagged with the CastPlayerController class.
 */
public abstract class LorraZoArgs {
    public static final qq.b_2 logger = qq.d.b(CastPlayerController.class);
}
