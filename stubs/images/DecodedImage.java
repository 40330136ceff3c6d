// Stand-in (type only) for Fresco's CloseableImage under the invented name the app calls (Fresco is not served).
package images;

public interface DecodedImage {
}
