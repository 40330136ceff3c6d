// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

public final class MimeTypes {
    public static final String TEXT_VTT = "text/vtt", APPLICATION_TTML = "application/ttml+xml", APPLICATION_SUBRIP = "application/x-subrip";
    /** The track type of a MIME type. */
    public static int i(String mimeType) {
        if (mimeType == null) return C.TRACK_TYPE_UNKNOWN;
        if (mimeType.startsWith("audio/")) return C.TRACK_TYPE_AUDIO;
        if (mimeType.startsWith("video/")) return C.TRACK_TYPE_VIDEO;
        if (mimeType.startsWith("image/")) return C.TRACK_TYPE_IMAGE;
        if (mimeType.startsWith("text/") || mimeType.equals("application/ttml+xml") || mimeType.equals("application/x-subrip") || mimeType.startsWith("application/cea-") || mimeType.equals("application/x-media3-cues")) return C.TRACK_TYPE_TEXT;
        if (mimeType.equals("application/id3") || mimeType.equals("application/x-emsg") || mimeType.equals("application/x-scte35")) return C.TRACK_TYPE_METADATA;
        return C.TRACK_TYPE_UNKNOWN;
    }
    public static int getTrackType(String mimeType) { return i(mimeType); }
    /** The sample MIME type of an RFC 6381 codec string (the common ones), or null. */
    public static String getMediaMimeType(String codec) {
        String c = codec == null ? "" : codec.trim().toLowerCase(java.util.Locale.ROOT);
        String[][] known = {{"avc", "video/avc"}, {"hev1", "video/hevc"}, {"hvc1", "video/hevc"}, {"vp09", "video/x-vnd.on2.vp9"}, {"av01", "video/av01"},
                {"mp4a", "audio/mp4a-latm"}, {"ec-3", "audio/eac3"}, {"ac-3", "audio/ac3"}, {"opus", "audio/opus"}, {"stpp", APPLICATION_TTML}, {"wvtt", TEXT_VTT}};
        // Every codec that starts with mp4a gives audio/mp4a-latm here; androidx.media3 reads the
        // object type that follows (mp4a.6b, for instance, gives audio/mpeg).
        for (String[] k : known) if (c.startsWith(k[0])) return k[1];
        return null;
    }
    /** Normalizes a MIME type (lower case, known aliases). */
    public static String p(String mimeType) {
        if (mimeType == null) return null;
        String m = mimeType.toLowerCase(java.util.Locale.ROOT);
        switch (m) {
            case "audio/x-flac": return "audio/flac";
            case "audio/mp3": return "audio/mpeg";
            case "audio/x-wav": return "audio/wav";
            default: return m;
        }
    }
    public static String normalizeMimeType(String m) { return p(m); }
    public static boolean o(String mimeType) { return "video".equals(mimeType == null ? null : mimeType.split("/")[0]); }
    public static boolean isVideo(String m) { return o(m); }
    /** isImage */
    public static boolean l(String m) { return m != null && m.startsWith("image/"); }
    public static boolean k(String m) { return m != null && m.startsWith("audio/"); }
    public static boolean isAudio(String m) { return k(m); }
    public static boolean n(String m) { return i(m) == C.TRACK_TYPE_TEXT; }
    public static boolean isText(String m) { return n(m); }
}
