// Stand-in for the Cast SDK's image fetch callback under the invented name the code calls (not served).
package castmedia;

public interface ImageCallback {
    void setBitmap(android.graphics.Bitmap bitmap);
}
