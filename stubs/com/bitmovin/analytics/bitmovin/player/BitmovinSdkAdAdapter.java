// Stand-in for the player vendor's analytics SDK (not served): its ad adapter, with the members its ad event handlers
// (app/events2) use: b = its ad analytics listeners (b(action) calls the action on each), d = its ad break mapper.
package com.bitmovin.analytics.bitmovin.player;

import com.bitmovin.analytics.adapters.AdAnalyticsEventListener;
import com.bitmovin.analytics.bitmovin.player.utils.AdBreakMapper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BitmovinSdkAdAdapter {
    public final Listeners b = new Listeners();
    public final AdBreakMapper d = new AdBreakMapper();

    public static class Listeners {
        public final List<AdAnalyticsEventListener> listeners = new CopyOnWriteArrayList<>();

        public void b(Function1<? super AdAnalyticsEventListener, Unit> action) {
            for (AdAnalyticsEventListener listener : listeners) action.invoke(listener);
        }
    }
}
