// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

public final class MediaMetadata {
    public static final MediaMetadata x = new MediaMetadata(), EMPTY = x;
    public CharSequence title;
}
