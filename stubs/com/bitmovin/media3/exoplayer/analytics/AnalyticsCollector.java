// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.analytics;

/** Collects analytics listeners: e1 = addListener, U0 = removeListener. */
public interface AnalyticsCollector {
    void e1(AnalyticsListener listener);
    void U0(AnalyticsListener listener);
}
