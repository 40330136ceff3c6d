// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.ui;

import android.content.Context;
import android.view.View;

public class DefaultTimeBar extends View {
    public long position, duration, bufferedPosition;
    public DefaultTimeBar(Context context) { super(context); }
}
