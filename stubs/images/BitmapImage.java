// Stand-in for Fresco's default CloseableStaticBitmap under the invented name the app calls (Fresco is not served): a
// decoded bitmap with its rotation angle and EXIF orientation.
package images;

public class BitmapImage implements StaticBitmapImage {
    public final android.graphics.Bitmap bitmap;
    public final int rotation;
    public final int orientation;

    public BitmapImage(android.graphics.Bitmap bitmap, int rotation, int orientation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
        this.orientation = orientation;
    }
}
