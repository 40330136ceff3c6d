/*
 * Singleton holding static helpers: a subtitle MIME type guessed from a URL ending, null-aware
 * equality, a microseconds-to-seconds conversion, and rendering milliseconds as a clock string.
 */
package com.bitmovin.player.core.sources;

import ag.c1;

import java.util.regex.Pattern;

public final class TimeFormatter {
   public static final TimeFormatter instance = new TimeFormatter();
   private TimeFormatter() {
   }

  /**
   * Checks vtt, then ssa, then ttml or xml, each case-insensitively and only at the end of the
   * string or just before a query string. For example, "subs.VTT?x=1" gives text/vtt, and anything
   * unmatched gives null. The patterns are compiled again on every call.
   */
  public static String subtitleMimeType(String str) {
    if (str == null) {
      return null;
    } else {
      Pattern vttPattern = Pattern.compile("\\.vtt($|\\?.*$)", Pattern.CASE_INSENSITIVE);
      Pattern ssaPattern = Pattern.compile("\\.ssa($|\\?.*$)", Pattern.CASE_INSENSITIVE);
      Pattern ttmlPattern = Pattern.compile("\\.(ttml|xml)($|\\?.*$)", Pattern.CASE_INSENSITIVE);
      String mimeType;
       mimeType = vttPattern.matcher(str).find() ? "text/vtt"
           : (ssaPattern.matcher(str).find() ? "text/x-ssa"
         : (ttmlPattern.matcher(str).find() ? "application/ttml+xml" : null));
      return mimeType;
    }}

   public static final boolean nullSafeEquals(Object first, Object second) {
      boolean equal;
      // A null first value equals only a null second value; otherwise the comparison is delegated.
      if (first == null) {
         equal = second == null;
      } else {
         equal = c1.k(first, second);
      }

      return equal;
   }

   /**
    * For example, 1500000 gives 1.5.
    */
   public static final double microsToSeconds(long value) {
      return (double)value / 1E6;
   }

   /**
    * Builds [h:]mm:ss.fff and then trims trailing zeros from the fraction. For example, 3723450 ms
    * gives "1:02:03.45", and 61000 ms gives "01:01.0".
    */
   public static final String formatTime(long timeMs) {
        StringBuilder builder;
        long totalSeconds;
        long millis;
        long totalMinutes;
        long seconds;
        long minutes;
        long hours;
        String formatted;

        builder = new StringBuilder();

        totalSeconds = timeMs / 1000;
        millis = timeMs - totalSeconds * 1000;
        totalMinutes = totalSeconds / 60;
        seconds = totalSeconds - totalMinutes * 60;
        hours = totalMinutes / 60;
        minutes = totalMinutes;

        // Minutes are reduced by whole hours only in this branch, which is enough because zero
        // hours means fewer than 60 minutes.
        if (hours > 0) {

            minutes = minutes - hours * 60;

            builder.append(hours);

            builder.append(":");
        }

        formatted = String.format(
                "%02d:%02d.%03d",
                new Object[]{minutes, seconds, millis}
        );
        c1.t(
                formatted,
                "format(...)"
        );

        builder.append(formatted);

        // Strips trailing zeros of the fraction, keeping at least one digit
        for (int index = builder.length() - 1; index > 0; index--) {
            if (builder.charAt(index) == '0') {

                builder.deleteCharAt(index);

            } else if (builder.charAt(index) == '.') {

                builder.append(0);

                break;
            } else {
                break;
            }
        }

        CharSequence charSequence = builder;
        String toStringValue = charSequence.toString();

        c1.t(toStringValue, "toString(...)");

        return toStringValue;
    }
}
