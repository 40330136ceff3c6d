// Stand-in for an image pipeline internal (Fresco is not served) under the name the code calls: the sample size that brings an image down to the wanted size (a power of two, at least 1).
package app.imaging.downsample;

import app.imaging.ResizeOptions;
import app.imaging.RotationOptions;
import com.facebook.imagepipeline.image.EncodedImage;

public final class Downsampling {
    private Downsampling() {
    }

    public static int determineSampleSize(RotationOptions rotation, ResizeOptions resize, EncodedImage image, int maxBitmapSize) {
        if (resize == null || resize.width <= 0 || resize.height <= 0) return 1;
        int sample = 1;
        while (image.getWidth() / (sample * 2) >= resize.width && image.getHeight() / (sample * 2) >= resize.height) sample *= 2;
        return sample;
    }
}
