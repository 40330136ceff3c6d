// Stand-in for the player vendor's analytics SDK (not served): a listener of its ad adapter (h = ad break started, i = ad break finished).
package com.bitmovin.analytics.adapters;

public interface AdAnalyticsEventListener {
    void h(Object adBreak);

    void i();
}
