// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {
    public float aspectRatio;
    public int resizeMode;
    public AspectRatioFrameLayout(Context context) { super(context); }
    public void setAspectRatio(float ratio) { aspectRatio = ratio; requestLayout(); }
    public void setResizeMode(int mode) { resizeMode = mode; requestLayout(); }
}
