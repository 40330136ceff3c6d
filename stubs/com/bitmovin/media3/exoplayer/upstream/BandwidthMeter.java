// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.upstream;

import android.os.Handler;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsCollector;

/** f = getBitrateEstimate. */
public interface BandwidthMeter {
    long f();
    TransferListener getTransferListener();
    void addEventListener(Handler handler, AnalyticsCollector eventListener);
    void removeEventListener(AnalyticsCollector eventListener);
}
