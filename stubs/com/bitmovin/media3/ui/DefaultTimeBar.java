// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.ui;

import android.content.Context;
import android.view.View;

public class DefaultTimeBar extends View {
    public long position, duration, bufferedPosition;
    /** The scrubber's scale (animated) and the bounds it is drawn in. */
    public float F0;
    public final android.graphics.Rect seekBounds = new android.graphics.Rect();
    public DefaultTimeBar(Context context) { super(context); }
}
