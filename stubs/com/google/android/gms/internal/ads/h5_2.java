// Stand-in for Fresco's AnimatedDrawableFrameInfo under the invented name the code calls: a = x offset, b = y offset,
// c = width, d_2 = height, e = disposal method (1 keep, 2 clear to background, 3 restore previous).
package com.google.android.gms.internal.ads;

public final class h5_2 {
    public final int a, b, c, d_2, e;

    public h5_2(int xOffset, int yOffset, int width, int height, int disposalMethod) {
        a = xOffset; b = yOffset; c = width; d_2 = height; e = disposalMethod;
    }
}
