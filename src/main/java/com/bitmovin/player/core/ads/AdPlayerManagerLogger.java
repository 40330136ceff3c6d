package com.bitmovin.player.core.ads;

import org.jetbrains.annotations.NotNull;

public abstract class AdPlayerManagerLogger {

    /**
     * Static logger keyed to the AdPlayerManager class.
     */
    @NotNull
    public static final qq.b_2 logger = qq.d.b(AdPlayerManager.class);
}
