/*
 * Gives milliseconds since boot, including deep sleep, from SystemClock, and wall-clock
 * milliseconds since the epoch.
 */
package com.bitmovin.player.core.sources;

import android.os.SystemClock;

public final class SystemTimeProvider implements TimeProvider {
   @Override
   public final long elapsedRealtime() {
      return SystemClock.elapsedRealtime();
   }

   @Override
   public final long getCurrentTime() {
      return System.currentTimeMillis();
   }
}
