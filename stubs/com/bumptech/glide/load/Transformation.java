// Stand-in for Glide's Transformation<Bitmap>: turns a decoded bitmap into the one shown at the target size.
package com.bumptech.glide.load;

import android.graphics.Bitmap;

public interface Transformation {
    Bitmap transform(Bitmap source, int outWidth, int outHeight);
}
