// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common.text;

import android.graphics.Bitmap;
import android.text.Layout;

/** A cue: x = text, y = textAlignment, Y = bitmap, Z = line, c0 = lineType, d0 = lineAnchor, e0 = position, f0 = positionAnchor, g0 = size, h0 = bitmapHeight, i0 = windowColorSet, j0 = windowColor, m0 = verticalType. */
public class Cue {
    public interface AnchorType {
    }

    public interface LineType {
    }

    public interface VerticalType {
    }

    public static final float DIMEN_UNSET = -3.4028235E38F;
    public static final int TYPE_UNSET = Integer.MIN_VALUE;
    public final CharSequence x, text;
    public final Layout.Alignment y, X;
    public final Bitmap Y;
    public final float Z, e0, g0, h0;
    public final int c0, d0, f0, j0, m0;
    public final boolean i0;
    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType) {
        this.x = this.text = text; this.y = textAlignment; this.X = multiRowAlignment; this.Y = bitmap; this.Z = line; this.c0 = lineType; this.d0 = lineAnchor;
        this.e0 = position; this.f0 = positionAnchor; this.g0 = size; this.h0 = bitmapHeight; this.i0 = windowColorSet; this.j0 = windowColor; this.m0 = verticalType;
    }
    public Cue(CharSequence text) { this(text, null, null, null, DIMEN_UNSET, TYPE_UNSET, TYPE_UNSET, DIMEN_UNSET, TYPE_UNSET, DIMEN_UNSET, DIMEN_UNSET, false, 0xFF000000, TYPE_UNSET); }
}
