// Stand-in for Fresco's closeable image under the invented name image.SizedImage (Fresco is not served): its size.
package image;

public interface SizedImage {
    int getSizeInBytes();
}
