// Stand-in for com.bitmovin.media3.common.text.Cue (the player's fork of androidx.media3, not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common.text;

public class Cue {
    public static interface AnchorType {
    }
    public static interface LineType {
    }
    public static interface VerticalType {
    }

    /** The cue text, or null for an image cue. */
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
