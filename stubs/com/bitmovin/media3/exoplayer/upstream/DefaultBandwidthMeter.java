// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.upstream;

import android.content.Context;
import android.os.Handler;
import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsCollector;
import com.bitmovin.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;
import java.util.Map;

/** Estimates bandwidth from the transfers it hears of: k = bitrate estimate, e = the statistic (e.a = max weight). */
public class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
    public long k;
    public final SlidingWeightedAverageBandwidthStatistic e;
    public final Clock clock;
    private long transferStartMs, bytes;

    public DefaultBandwidthMeter(Context context, Map<Integer, Long> initialBitrateEstimates, int maxWeight, Clock clock, boolean resetOnNetworkTypeChange) {
        this.e = new SlidingWeightedAverageBandwidthStatistic(maxWeight);
        this.clock = clock == null ? Clock.DEFAULT : clock;
        // Media3 picks the initial estimate by network type and country from the context; this
        // stub ignores the context and the reset flag and reads only key 0, else 1,000,000.
        Long initial = initialBitrateEstimates == null ? null : initialBitrateEstimates.get(0);
        this.k = initial != null ? initial : 1_000_000L;
    }
    @Override public synchronized long f() { return k; }
    public long getBitrateEstimate() { return f(); }
    @Override public TransferListener getTransferListener() { return this; }
    /**
     * Listeners are dropped here, while Media3 notifies added listeners of bandwidth samples.
     */
    @Override public void addEventListener(Handler handler, AnalyticsCollector eventListener) {}
    @Override public void removeEventListener(AnalyticsCollector eventListener) {}
    @Override public synchronized void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) { if (isNetwork) { transferStartMs = clock.elapsedRealtime(); bytes = 0; } }
    @Override public synchronized void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int n) { if (isNetwork) bytes += n; }
    @Override public synchronized void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (!isNetwork) return;
        long ms = clock.elapsedRealtime() - transferStartMs;
        if (ms > 0 && bytes > 0) { e.addSample(bytes, ms * 1000); k = e.getBandwidthEstimate(); }
    }

    /** a = context, b = initial estimates, c = max weight, d = clock, e = reset on network change. */
    public static final class Builder {
        public final Context a;
        public Map<Integer, Long> b = new java.util.HashMap<>();
        public int c = 2000;
        public Clock d = Clock.DEFAULT;
        public boolean e = true;
        public Builder(Context context) { this.a = context; }
        public DefaultBandwidthMeter build() { return new DefaultBandwidthMeter(a, b, c, d, e); }
    }
}
