// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import com.bitmovin.media3.common.C;
import java.io.Closeable;
import java.io.IOException;
import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Short names are the fork's: a_4 = SDK_INT, o0 = usToMs, Y = msToUs, D = getNowUnixTimeMs, b0 = parseXsDateTime, ... */
public final class Util {
    public static final int a_4 = Build.VERSION.SDK_INT;
    public static final int SDK_INT = a_4;
    /** The largest buffer the player may hold, in bytes; the player sets it from its config. */
    public static int m = Integer.MAX_VALUE;

    private Util() {}

    public static long o0(long timeUs) { return (timeUs == C.TIME_UNSET || timeUs == C.TIME_END_OF_SOURCE) ? timeUs : timeUs / 1000; }
    public static long usToMs(long timeUs) { return o0(timeUs); }
    public static long Y(long timeMs) { return (timeMs == C.TIME_UNSET || timeMs == C.TIME_END_OF_SOURCE) ? timeMs : timeMs * 1000; }
    public static long msToUs(long timeMs) { return Y(timeMs); }
    /** The current Unix time from the offset between elapsed real time and the epoch, if known. */
    public static long D(long elapsedRealtimeEpochOffsetMs) {
        return elapsedRealtimeEpochOffsetMs == C.TIME_UNSET ? System.currentTimeMillis() : SystemClock.elapsedRealtime() + elapsedRealtimeEpochOffsetMs;
    }
    public static boolean a(Object a, Object b) { return Objects.equals(a, b); }
    public static boolean areEqual(Object a, Object b) { return Objects.equals(a, b); }
    public static void g(Closeable c) { try { if (c != null) c.close(); } catch (IOException ignored) { } }
    public static void closeQuietly(Closeable c) { g(c); }
    public static String getUserAgent(Context context, String applicationName) {
        String version;
        try { version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName; } catch (Exception e) { version = "?"; }
        // The library ends the agent with its own name and version; this stub ends it with the
        // fixed word Media3.
        return applicationName + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ") Media3";
    }
    /** Content type (0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP, 4 other) from the URI and MIME type. */
    public static int Q(Uri uri, String mimeType) {
        // For an unknown non-null MIME type the library returns 4, while this stub goes on to
        // check the path.
        if (mimeType != null) {
            switch (mimeType) {
                case "application/dash+xml": return 0;
                case "application/x-mpegURL": return 2;
                case "application/vnd.ms-sstr+xml": return 1;
                case "application/x-rtsp": return 3;
                default: break;
            }
        }
        // The library's path check also gives 3 for an rtsp scheme and needs .ism before
        // /manifest; this stub does neither.
        String path = uri == null ? null : uri.getPath();
        if (path == null) return 4;
        String p = path.toLowerCase(java.util.Locale.ROOT);
        if (p.endsWith(".mpd")) return 0;
        if (p.endsWith(".m3u8")) return 2;
        if (p.endsWith(".ism") || p.endsWith(".isml") || p.endsWith("/manifest")) return 1;
        return 4;
    }
    /** The channel mask of the AudioTrack for a channel count. */
    public static int u(int channelCount) {
        switch (channelCount) {
            case 1: return android.media.AudioFormat.CHANNEL_OUT_MONO;
            case 2: return android.media.AudioFormat.CHANNEL_OUT_STEREO;
            case 3: return android.media.AudioFormat.CHANNEL_OUT_STEREO | android.media.AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4: return android.media.AudioFormat.CHANNEL_OUT_QUAD;
            case 5: return android.media.AudioFormat.CHANNEL_OUT_QUAD | android.media.AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6: return android.media.AudioFormat.CHANNEL_OUT_5POINT1;
            case 8: return android.media.AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            // The library also maps 7 channels (5.1 plus back centre); here 7 gives
            // CHANNEL_INVALID.
            default: return android.media.AudioFormat.CHANNEL_INVALID;
        }
    }

    private static final Pattern XS_DATE_TIME = Pattern.compile("(\\d\\d\\d\\d)\\-(\\d\\d)\\-(\\d\\d)[Tt](\\d\\d):(\\d\\d):(\\d\\d)([\\.,](\\d+))?([Zz]|((\\+|\\-)(\\d?\\d):?(\\d\\d)))?");

    /** Parses an xs:dateTime to milliseconds since the epoch. */
    public static long b0(String value) {
        Matcher m = XS_DATE_TIME.matcher(value);
        // The library throws its ParserException here, not IllegalArgumentException.
        if (!m.matches()) throw new IllegalArgumentException("Invalid date/time format: " + value);
        int tzOffset = 0;
        if (m.group(9) != null && !m.group(9).equalsIgnoreCase("Z")) {
            tzOffset = Integer.parseInt(m.group(12)) * 60 + Integer.parseInt(m.group(13));
            if ("-".equals(m.group(11))) tzOffset *= -1;
        }
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        c.clear();
        c.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), Integer.parseInt(m.group(6)));
        if (m.group(8) != null && !m.group(8).isEmpty()) {
            c.set(Calendar.MILLISECOND, new java.math.BigDecimal("0." + m.group(8)).movePointRight(3).intValue());
        }
        long time = c.getTimeInMillis();
        if (tzOffset != 0) time -= tzOffset * 60000L;
        return time;
    }
    public static long parseXsDateTime(String v) { return b0(v); }
}
