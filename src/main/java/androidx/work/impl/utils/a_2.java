/*
 * Groups static wrappers around platform calls available from API level 30: MediaParser parameter
 * setters and advance, the SDK extension version lookup, and historical process exit reasons. Each
 * method forwards its arguments unchanged and returns whatever the platform call returns.
 */
package androidx.work.impl.utils;

import android.app.ActivityManager;
import android.media.MediaParser;
import android.os.ext.SdkExtensions;

import com.bitmovin.media3.exoplayer.source.mediaparser.InputReaderAdapterV30;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Thin wrappers around API 30 platform calls. */
public abstract class a_2 {

    public static void A(MediaParser mediaParser, Boolean z) {
        mediaParser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", z);
    }

    public static void C(MediaParser mediaParser, Boolean z) {
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", z);
    }

    public static void D(MediaParser mediaParser, Boolean z) {
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", z);
    }

    public static int a() {
        // Queries the extension version for the API 30 extension.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static List m(ActivityManager activityManager) {
        // A null package name selects the calling app's own package. A pid of 0 matches any
        // process, and a maxNum of 0 returns every record.
        return activityManager.getHistoricalProcessExitReasons((String) null, 0, 0);
    }

    public static List n(ActivityManager activityManager, String str) {
        return activityManager.getHistoricalProcessExitReasons(str, 0, 0);
    }

    public static void s(MediaParser mediaParser, InputReaderAdapterV30 inputReaderAdapterV30) throws IOException {
        // Reads input through the adapter and propagates any IOException that occurs while
        // reading.
        mediaParser.advance(inputReaderAdapterV30);
    }

    public static void t(MediaParser mediaParser, Boolean z) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", z);
    }

    /**
     * Generic setter for any parameter key that the named wrappers do not cover.
     */
    public static void u(MediaParser mediaParser, String str, Object obj) {
        mediaParser.setParameter(str, obj);
    }

    public static void v(MediaParser mediaParser, ArrayList arrayList) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", arrayList);
    }
}
