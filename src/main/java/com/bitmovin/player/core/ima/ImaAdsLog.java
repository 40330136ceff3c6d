package com.bitmovin.player.core.ima;

import ads.AdsLoaderLoggerProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ImaAdsLog {
    public static final Lazy logger;

    static {
        // Shared logger for ad request debug lines, wrapped in a Lazy.
        logger = LazyKt.lazy(AdsLoaderLoggerProvider.INSTANCE);
    }
}
