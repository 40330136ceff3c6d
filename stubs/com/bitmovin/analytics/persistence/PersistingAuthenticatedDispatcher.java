// Stand-in for the player vendor's analytics SDK (PersistingAuthenticatedDispatcher): i is its state, h its backend, e the samples
// held until the licence answer, d_2 the licence call (a(k) asks for key k); disable() stops it.
package com.bitmovin.analytics.persistence;

import analytics.persistence.DispatcherState;
import com.bitmovin.analytics.data.Backend;
import java.util.ArrayList;
import java.util.List;

public class PersistingAuthenticatedDispatcher {
    public DispatcherState i = DispatcherState.Initialized;
    public Backend h;
    public final List<Object> e = new ArrayList<>();
    public final LicenseCall d_2 = new LicenseCall();
    public String k;
    public boolean disabled;

    public void disable() {
        disabled = true;
    }

    public static class LicenseCall {
        public String lastKey;

        public void a(String key) {
            lastKey = key;
        }
    }
}
