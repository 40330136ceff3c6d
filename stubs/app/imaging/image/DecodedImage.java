// Stand-in for an image pipeline internal (Fresco is not served) under the name the code calls: a decoded image and its size.
package app.imaging.image;

public final class DecodedImage {
    public final int width, height;

    public DecodedImage(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
