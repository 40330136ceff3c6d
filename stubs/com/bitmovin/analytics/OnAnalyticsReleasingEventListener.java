// Stand-in for the player analytics' releasing listener (the vendor's analytics SDK is not served): b = onReleasing.
package com.bitmovin.analytics;

public interface OnAnalyticsReleasingEventListener {
    void b();
}
