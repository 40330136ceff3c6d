// Stand-in for an image pipeline internal (Fresco is not served) under the name the code calls: how a decoded image is to be rotated (automatic from EXIF by default).
package app.imaging;

public final class RotationOptions {
    public final boolean autoRotate;

    public RotationOptions(boolean autoRotate) {
        this.autoRotate = autoRotate;
    }
}
