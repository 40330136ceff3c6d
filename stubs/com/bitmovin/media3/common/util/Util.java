// Stand-in for the media engine's Util (com.bitmovin.media3, a fork of androidx.media3; not served): only the members the player calls.
package com.bitmovin.media3.common.util;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

public final class Util {
    private Util() {}

    /** parseXsDateTime: an xs:dateTime string to milliseconds since the epoch. */
    public static long b0(String value) {
        String v = value.trim();
        if (v.length() > 10 && v.charAt(10) == ' ') v = v.substring(0, 10) + 'T' + v.substring(11);
        if (v.endsWith("Z") || v.endsWith("z")) v = v.substring(0, v.length() - 1) + "+00:00";
        else if (!v.substring(Math.min(v.length(), 19)).matches(".*[+-]\\d\\d:?\\d\\d$")) v = v + "+00:00";
        return OffsetDateTime.parse(v, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant().toEpochMilli();
    }
}
