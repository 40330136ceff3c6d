// Stand-in for Fresco's GifFrame (its native decoder is not here): one frame held as a bitmap with its place and
// disposal. a = dispose, c = height, d = width, e = x offset, f = y offset, g = renderFrame(width, height, bitmap).
package com.facebook.animated.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class GifFrame {
    public final Bitmap pixels;
    public final int xOffset, yOffset, disposal;

    public GifFrame(Bitmap pixels, int xOffset, int yOffset, int disposal) {
        this.pixels = pixels; this.xOffset = xOffset; this.yOffset = yOffset; this.disposal = disposal;
    }

    public void a() {}
    public int c() { return pixels.getHeight(); }
    public int d() { return pixels.getWidth(); }
    public int e() { return xOffset; }
    public int f() { return yOffset; }

    /** Draws the frame scaled to width x height at the bitmap's origin. */
    public void g(int width, int height, Bitmap bitmap) {
        new Canvas(bitmap).drawBitmap(pixels, null, new Rect(0, 0, width, height), null);
    }
}
