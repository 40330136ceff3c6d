package com.bitmovin.player.core.ima;

import ag.c1;

import com.bitmovin.player.core.ads.ScheduledAdItem;

import qq.b_2;
import qq.d;

public abstract class ImaLogging {
    /**
     * Created from ScheduledAdItem.class rather than ImaLogging.class, so output carries that
     * class name.
     */
    public static final b_2 logger;

    static {
        b_2 instance = d.b(ScheduledAdItem.class);
        c1.t(instance, "getLogger(...)");
        logger = instance;
    }
}
