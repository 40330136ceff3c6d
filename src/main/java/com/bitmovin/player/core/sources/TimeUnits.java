package com.bitmovin.player.core.sources;

/**
 * Conversions between seconds, milliseconds and microseconds as doubles and longs.
 */
public abstract class TimeUnits {
   /** Its callers pass milliseconds (a window's duration, an elapsed or live offset time in ms): seconds of them. */
   public static final double microsToSeconds(long micros) {
      return (double)micros / 1000.0;
   }

   public static final double millisToSeconds(long millis) {
      TimeFormatter.instance.getClass();
      return (double)millis / (double)1000L;
   }

   /**
    * Goes through milliseconds, so the sub-millisecond part is lost: 1.0009 s → 1 000 000 µs.
    */
   public static final long secondsToMicros(double seconds) {
      return secondsToMillis(seconds) * 1000L;
   }

   /**
    * The cast truncates toward zero: 1.0009 s → 1000 ms.
    */
   public static final long secondsToMillis(double seconds) {
      TimeFormatter formatter = TimeFormatter.instance;
      return (long)(seconds * (double)1000L);
   }
}
