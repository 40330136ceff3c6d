// Stand-in for the player vendor's analytics SDK (not served): holds what it is made with; collects and sends nothing.
package com.bitmovin.analytics;

import android.content.Context;

public class BitmovinAnalytics {
    public final Object config;
    public final Context context;
    public final Object c;

    /** Kotlin's defaults constructor form: the mask tells which trailing arguments take their defaults. */
    public BitmovinAnalytics(Object config, Context context, Object c, int defaultsMask) {
        this.config = config;
        this.context = context;
        this.c = c;
    }
}
