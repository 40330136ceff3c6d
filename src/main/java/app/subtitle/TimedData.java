/*
 * Pairs bytes with a microsecond time and orders items by time alone, so equal times compare as 0
 * whatever the data.
 */
package app.subtitle;

public final class TimedData implements Comparable {
   public final long timeUs;
   public final byte[] data;

   public TimedData(long timeUs, byte[] data) {
      this.timeUs = timeUs;
      this.data = data;
   }

   @Override
   public final int compareTo(Object other) {
      return Long.compare(this.timeUs, ((TimedData)other).timeUs);
   }
}
