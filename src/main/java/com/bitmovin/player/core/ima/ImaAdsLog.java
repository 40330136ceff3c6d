package com.bitmovin.player.core.ima;

import com.google.android.gms.internal.measurement.p4_2;

import ads.AdsLoaderLoggerProvider;
import lazy.LazyValue;

public abstract class ImaAdsLog {
    public static final LazyValue logger;

    static {
        // Shared logger for ad request debug lines, wrapped in a LazyValue.
        logger = p4_2.v(AdsLoaderLoggerProvider.INSTANCE);
    }
}
