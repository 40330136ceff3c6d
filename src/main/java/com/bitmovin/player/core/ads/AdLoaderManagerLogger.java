package com.bitmovin.player.core.ads;

import org.jetbrains.annotations.NotNull;

public abstract class AdLoaderManagerLogger {

    /**
     * Static logger keyed to the AdLoaderManager class.
     */
    @NotNull
    public static final qq.b_2 logger = qq.d.b(AdLoaderManager.class);
}
