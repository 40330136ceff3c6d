/*
 * A bandwidth meter that measures nothing: listeners are never stored, f always returns 0, and it
 * has no transfer listener.
 */
package app.media;

import android.os.Handler;

import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsCollector;
import com.bitmovin.media3.exoplayer.upstream.BandwidthMeter;

public final class NullBandwidthMeter implements BandwidthMeter {
   @Override
   public final void addEventListener(Handler handler, AnalyticsCollector analyticsCollector) {
   }

   @Override
   public final long f() {
      return 0L;
   }

   @Override
   public final TransferListener getTransferListener() {
      return null;
   }

   @Override
   public final void removeEventListener(AnalyticsCollector analyticsCollector) {
   }
}
