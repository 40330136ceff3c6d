// Stand-in for the player vendor's analytics SDK (PersistentCacheBackend): b keeps the samples whose sending failed, to send later.
package com.bitmovin.analytics.persistence;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.EventData;
import java.util.ArrayList;
import java.util.List;

public class PersistentCacheBackend {
    public final Store b = new Store();

    public static class Store {
        public final List<Object> kept = new ArrayList<>();

        public synchronized void b(EventData eventData) {
            kept.add(eventData);
        }

        public synchronized void c(AdEventData adEventData) {
            kept.add(adEventData);
        }
    }
}
