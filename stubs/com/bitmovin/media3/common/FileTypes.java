// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

import android.net.Uri;
import java.util.List;
import java.util.Map;

/** a = file type of a MIME type, b = of the Content-Type response header, c = of a URI's file extension. */
public final class FileTypes {
    public static final int UNKNOWN = -1;
    public static final int AC3 = 0, AC4 = 1, ADTS = 2, MP3 = 7, MP4 = 8, TS = 11, WEBVTT = 13;

    private FileTypes() {}

    /**
     * Maps only the MIME types listed here; others that media3 recognises, such as FLAC, Matroska,
     * Ogg or WAV, give UNKNOWN in this stub.
     */
    public static int a(String mimeType) {
        if (mimeType == null) return UNKNOWN;
        switch (mimeType) {
            case "audio/ac3": case "audio/eac3": return AC3;
            case "audio/ac4": return AC4;
            case "audio/mp4a-latm": case "audio/aac": return ADTS;
            case "audio/mpeg": return MP3;
            case "video/mp4": case "audio/mp4": case "application/mp4": return MP4;
            case "video/mp2t": return TS;
            case "text/vtt": return WEBVTT;
            default: return UNKNOWN;
        }
    }

    public static int b(Map<String, List<String>> responseHeaders) {
        List<String> contentTypes = responseHeaders.get("Content-Type");
        String contentType = contentTypes == null || contentTypes.isEmpty() ? null : contentTypes.get(0);
        if (contentType == null) return UNKNOWN;
        int semicolon = contentType.indexOf(';');
        return a((semicolon < 0 ? contentType : contentType.substring(0, semicolon)).trim().toLowerCase());
    }

    /**
     * Knows only the extensions listed here; other endings that media3 recognises, such as .flac,
     * .mkv or .wav, give UNKNOWN in this stub.
     */
    public static int c(Uri uri) {
        String name = uri.getLastPathSegment();
        if (name == null) return UNKNOWN;
        name = name.toLowerCase();
        if (name.endsWith(".ac3") || name.endsWith(".ec3")) return AC3;
        if (name.endsWith(".ac4")) return AC4;
        if (name.endsWith(".aac") || name.endsWith(".adts")) return ADTS;
        if (name.endsWith(".mp3")) return MP3;
        if (name.endsWith(".mp4") || name.endsWith(".m4s") || name.endsWith(".m4a") || name.endsWith(".m4v") || name.startsWith(".cmf", name.length() - 5)) return MP4;
        if (name.endsWith(".ts")) return TS;
        if (name.endsWith(".vtt") || name.endsWith(".webvtt")) return WEBVTT;
        return UNKNOWN;
    }
}
