// Stand-in for an image pipeline internal (Fresco is not served) under the name the code calls: the quality of a (partial) decode.
package app.imaging.image;

public final class ImageQuality {
    public static final ImageQuality FULL = new ImageQuality(Integer.MAX_VALUE, true);
    public final int quality;
    public final boolean full;

    public ImageQuality(int quality, boolean full) {
        this.quality = quality;
        this.full = full;
    }
}
