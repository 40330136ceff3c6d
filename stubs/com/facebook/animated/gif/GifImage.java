// Stand-in for Fresco's GifImage (its native decoder is not here): the frames and their durations. c = frame,
// d = frame count, e = durations (ms), f = frame info, g = height, j = width.
package com.facebook.animated.gif;

import com.google.android.gms.internal.ads.h5_2;

public class GifImage {
    public final int width, height;
    public final GifFrame[] frames;
    public final int[] durations;

    public GifImage(int width, int height, GifFrame[] frames, int[] durations) {
        this.width = width; this.height = height; this.frames = frames; this.durations = durations;
    }

    public GifFrame c(int i) { return frames[i]; }
    public int d() { return frames.length; }
    public int[] e() { return durations.clone(); }
    public h5_2 f(int i) { GifFrame fr = frames[i]; return new h5_2(fr.xOffset, fr.yOffset, fr.d(), fr.c(), fr.disposal); }
    public int g() { return height; }
    public int j() { return width; }
}
