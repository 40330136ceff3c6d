// Stand-in (type only) for Fresco's CloseableStaticBitmap under the invented name the app calls (Fresco is not served).
package images;

public interface StaticBitmapImage extends DecodedImage {
}
