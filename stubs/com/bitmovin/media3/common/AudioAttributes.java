// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

public final class AudioAttributes {
    public static final AudioAttributes d0 = new AudioAttributes(), DEFAULT = d0;
    private android.media.AudioAttributes platform;
    /** The platform attributes holder: a = the android.media.AudioAttributes. */
    public static final class Platform { public final android.media.AudioAttributes a; Platform(android.media.AudioAttributes a) { this.a = a; } }
    public Platform a() {
        if (platform == null) platform = new android.media.AudioAttributes.Builder().setUsage(android.media.AudioAttributes.USAGE_MEDIA).setContentType(android.media.AudioAttributes.CONTENT_TYPE_MOVIE).build();
        return new Platform(platform);
    }
}
