// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.util;

import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;

/** Logs analytics events under a tag. */
public final class EventLogger implements AnalyticsListener {
    public final String tag;
    public EventLogger(String tag) { this.tag = tag; }
}
